// Stand-in: updaters.ComposeUpdater.updateCompoundKeyHash, the same key-hash sequence as s2.r_2.u.
package updaters

import androidx.compose.runtime.Composer

object ComposeUpdater {
    @JvmStatic fun updateCompoundKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        s2.r_2.u(remembered, composer, value, setter)
}
