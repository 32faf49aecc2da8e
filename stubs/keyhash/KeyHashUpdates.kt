// Stand-in: keyhash.KeyHashUpdates.update, the same key-hash sequence as CompositeKeyCalls (s2.r_2.u).
package keyhash

import androidx.compose.runtime.Composer

object KeyHashUpdates {
    @JvmStatic
    fun update(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = s2.r_2.u(remembered, composer, value, setter)
}
