// Stand-in for part of Compose's Updater.set for the compound key hash under the readable name
// keys.NodeKeys.setCompositeKey: the same sequence as s2.r_2.u.
package keys

import androidx.compose.runtime.Composer

object NodeKeys {
    @JvmStatic
    fun setCompositeKey(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        s2.r_2.u(remembered, composer, value, setter)
}
