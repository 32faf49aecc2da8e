// Stand-in for an R8-outlined part of Compose's Updater.set under the short name s2.r_2.u: store the
// value in the remember slot and apply it to the node.
package s2

import androidx.compose.runtime.Composer

object r_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
