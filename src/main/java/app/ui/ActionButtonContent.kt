/*
 * Draws a button label from the localized action string, in button typography and the primary
 * color, unless the composer allows skipping, in which case it jumps straight to the group end.
 */
package app.ui

import app.theme.ColorPalette
import app.theme.Typography
import com.app.tgtg.R
import foundation.ButtonScope
import functions.BindingInflater
import material.ComposeHelpers
import material.TextKt
import runtime.Composer
import runtime.*
import text.TextStyle

object ActionButtonContent : BindingInflater<ButtonScope, Composer, Int, Unit> {

    override fun invoke(buttons: ButtonScope, composer: Composer, i: Int) {
        // Skips only when the masked flags equal 16 and the composer reports skipping; any other
        // flag combination redraws the text.
        if ((i and 17) == 16 && (composer as ComposerImpl).skipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val text = ComposeHelpers.stringResource(R.string.seltaria_filter_action_text, composer)
            val buttonStyle = Typography.button
            TextKt.Text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.create(3, 16744446, ColorPalette.primary, 0L, 0L, 0L, null, buttonStyle, null, null, null, null),
                composer, 0, 0, 65534
            )
        }
    }
}
