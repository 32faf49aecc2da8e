/*
 * Reruns one of two composables with adjusted change flags.
 */
package restart

import androidx.compose.runtime.Composer

/** Runs a composable of WidgetUtils again: kind 16 showSpacerBox, 17 showLogoAnimation. */
class IndexedRestart(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of the stored flags before they are passed on.
        val updated = runtime.ComposeEffects.updateChangedFlags(changed or 1)
        // Any kind other than 16 runs showLogoAnimation.
        if (kind == 16) app.util.showSpacerBox(composer, updated) else app.util.showLogoAnimation(composer, updated)
    }
}
