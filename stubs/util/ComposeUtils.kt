// Stand-in for part of Compose's Updater.set for the compound key hash under the readable name
// util.ComposeUtils.updateCompoundKeyHash: the same sequence as s2.r_2.u (keys.NodeKeys).
package util

import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic
    fun updateCompoundKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        s2.r_2.u(remembered, composer, value, setter)
}
