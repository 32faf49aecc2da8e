/*
 * Calls showLogoAnimationWithModifier again with its saved modifier and defaults, ignoring the
 * flags passed in and resending the saved changed flags with bit 1 set.
 */
package logoui

import androidx.compose.runtime.Composer
import ui.Modifier

/** Runs showLogoAnimationWithModifier again. */
class LogoCardRestart(private val modifier: Modifier?, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        app.util.showLogoAnimationWithModifier(modifier, composer, runtime.ComposeEffects.updateChangedFlags(changed or 1), defaults)
}
