/*
 * Draws the inside of buttons and cards as extensions on the caller's RowScope or ColumnScope, so
 * the caller's Row or Column decides outer size and handles clicks. renderContent picks a text
 * style, and for one variant a trailing icon, from an integer variant. cardContent lays out a
 * fixed 64 dp image beside a column with a currency symbol, an optional message and a fixed
 * caption. Neither function keeps state: every value comes from parameters, theme objects or
 * resources, and is read again on each recomposition.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme.Typography

/**
 * Both functions are member extensions, so a caller must be inside a matching layout scope and
 * have this object in scope as well, for example through with(ActionButtonContent2) inside a Row
 * or Column.
 */
object ActionButtonContent2 {

    // Contenido del botón según la variante
    @Composable
    fun RowScope.renderContent(variant: Int, text: String) {
        // Only 0, 1, 2 and 4 have their own branches, so any other value, such as 3 or -1, falls
        // through to else and gets centered text in the label style.
        when (variant) {
            0 -> {
                // Only an empty text falls back to the localized submit string, so "" shows that
                // string. A blank text such as " " is not empty and is shown as it is.
                val buttonText = if (text.isNotEmpty()) text else stringResource(R.string.text_button_submit)
                // This is the only variant that colors its text with the accent color, and it sets
                // no textAlign.
                Text(
                    text = buttonText,
                    style = Typography.button.copy(color = ColorPalette.accent)
                )
            }

            1 -> {
                // The nested Row fills the width the caller gives it, keeps 16 dp clear at each
                // side, and centers the text and icon together as one group.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = text,
                        style = TextStyles.label.style
                    )
                    // Keeps an 8 dp gap between the label and the trailing icon.
                    Spacer(Modifier.size(8.dp))
                    // The null content description leaves the text as the only thing accessibility
                    // reads. The tint recolors the icon with the button background color.
                    Image(
                        painter = painterResource(2131231232),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(ColorPalette.buttonBackground)
                    )
                }
            }

            2 -> {
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    style = TextStyles.captionSecondary.style
                )
            }

            4 -> {
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    style = Typography.label.style
                )
            }

            else -> {
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    style = Typography.label.style
                )
            }
        }
    }

    /**
     * The Row's outer padding is applied before fillMaxWidth, so the content is inset by those
     * paddings while the Row still spans the full width.
     */
    @Composable
    fun ColumnScope.cardContent(message: String?) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(2131166121),
                    vertical = dimensionResource(R.dimen.spacing_small)
                )
                .fillMaxWidth()
        ) {
            // The size(64.dp) set after wrapContentSize fixes the image at 64 dp square, whatever
            // size the painter has.
            Image(
                painter = painterResource(2131231158),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .size(64.dp)
            )
            // weight(1f) gives this column all the width left after the image and its start
            // padding, and the column is vertically centered against the 64 dp image.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen.spacing_small))
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.text_symbol_euro),
                    style = TextStyle(
                        color = ColorPalette.buttonBackground,
                        fontSize = 24.sp,
                        fontFamily = Typography.fontFamily
                    )
                )
                // A null message skips this Text, so the caption moves up directly under the
                // symbol. An empty string still takes up its top padding.
                message?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = dimensionResource(2131166134)),
                        style = Typography.subtitle1.copy(color = ColorPalette.buttonBackground)
                    )
                }
                // The caption is always shown, in the secondary text color, whatever the message
                // is.
                Text(
                    text = stringResource(R.string.text_environnemental_impact),
                    modifier = Modifier.padding(top = dimensionResource(2131166134)),
                    style = Typography.body2.copy(color = ColorPalette.textSecondary)
                )
            }
        }
    }
}
