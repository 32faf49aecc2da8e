// Stand-in for R8-outlined composer sequences under the short name s2.r_2: u is part of Compose's
// Updater.set (store the value in the remember slot and apply it to the node); m opens two groups
// and reads the remember slot.
package s2

import androidx.compose.runtime.Composer
import T.Z

object r_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun m(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.Z(outerKey)
        composer.Z(innerKey)
        return composer.rememberedValue()
    }
}
