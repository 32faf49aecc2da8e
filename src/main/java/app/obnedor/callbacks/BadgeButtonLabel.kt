/*
 * Renders a centered button label from a string resource as content for a row-scoped button slot.
 * It uses the button label typography, recolored to the palette surface color.
 */
package app.obnedor.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppTypography
import app.theme.ColorPalette
import T.compose

object BadgeButtonLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Skips when changed masked with 0x11 is exactly 16 and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.compose { Text(
            stringResource(2132017222),
            style = AppTypography.buttonLabel.copy(
                color = ColorPalette.surface,
                textAlign = TextAlign.Center
            )
        ) }
    }
}
