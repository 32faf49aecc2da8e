// Stand-in for part of Compose's Updater.set for the compound key hash under the readable name
// keyhash.CompositeKeyCalls.updateCompositeKeyHash: the same sequence as s2.r_2.u.
package keyhash

import androidx.compose.runtime.Composer

object CompositeKeyCalls {
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        s2.r_2.u(remembered, composer, value, setter)
}
