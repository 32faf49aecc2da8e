// Stand-in for an R8-outlined composer sequence under the readable name
// updater.ComposeUpdater.rememberedSlot: opens two groups and reads the remember slot (s2.r_2.m).
package updater

import androidx.compose.runtime.Composer

object ComposeUpdater {
    @JvmStatic fun rememberedSlot(composer: Composer, outerKey: Int, innerKey: Int): Any? = s2.r_2.m(composer, outerKey, innerKey)
}
