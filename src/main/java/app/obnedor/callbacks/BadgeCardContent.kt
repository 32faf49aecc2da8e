/*
 * Fills a column-scoped card slot with one full-width row: a leading image, a text column with a
 * title over a body line, and a trailing image. All text is start-aligned and uses the palette
 * surface color, and spacing comes from dimension resources.
 */
package app.obnedor.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppTypography
import app.theme.ColorPalette
import T.compose

object BadgeCardContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing is emitted when the masked changed bits equal 16 and the composer is skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Icon, title with description, trailing icon
        composer.compose { Row(Modifier.fillMaxWidth().wrapContentHeight()) {
            // Both images pass null as content description and are centered vertically. Their
            // padding uses the same dimension as the text column's vertical padding.
            Image(
                painterResource(2131231076),
                null,
                Modifier.padding(dimensionResource(2131166122)).align(Alignment.CenterVertically)
            )
            // weight(1f) makes the text column take whatever width the two images leave, which
            // keeps the trailing image at the right edge.
            Column(
                Modifier.fillMaxWidth().wrapContentHeight().weight(1f)
                    .padding(vertical = dimensionResource(2131166122))
            ) {
                Text(
                    stringResource(2132017229),
                    style = AppTypography.title.copy(
                        color = ColorPalette.surface,
                        textAlign = TextAlign.Start
                    )
                )
                // Top padding separates the body from the title.
                Text(
                    stringResource(2132017228),
                    Modifier.padding(top = dimensionResource(2131166127)),
                    style = AppTypography.body.copy(
                        color = ColorPalette.surface,
                        textAlign = TextAlign.Start
                    )
                )
            }
            Image(
                painterResource(2131231232),
                null,
                Modifier.padding(dimensionResource(2131166122)).align(Alignment.CenterVertically)
            )
        } }
    }
}
