/*
 * Draws the invite-friends promo card in Compose: a share image pinned to the top-end corner, over
 * a centered column holding an illustration and four centered lines of text. Only the share image
 * reacts to taps, through applyClickable, which calls the onClick passed to InviteCardContent.
 * Because the card is a ColumnScope extension, it can only be placed inside a Column.
 */
package app.invitefriends

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

// Clickable without ripple indication
val Modifier.applyClickable: (() -> Unit) -> Modifier
    get() = { onClick ->
        composed {
            // remember can only run inside a composition, so composed lets each element that uses
            // this modifier keep its own MutableInteractionSource across recompositions.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() }
        }
    }

@Composable
fun ColumnScope.InviteCardContent(onClick: () -> Unit) {
    // A Box lets the share image overlap the centered column rather than take a row of its own.
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(id = R.drawable.c2c_card_share), contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(id = 2131166122))
                .align(Alignment.TopEnd)
                .applyClickable.invoke {
                    onClick.invoke()
                }
        )

        // Top padding uses its own dimension, while start, end and bottom share one.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(
                    start = dimensionResource(id = 2131166125),
                    top = dimensionResource(id = 2131166129),
                    end = dimensionResource(id = 2131166125),
                    bottom = dimensionResource(id = 2131166125)
                )
        ) {
            Image(
                painter = painterResource(id = 2131231128), contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            // copy keeps the rest of titleStyle and overrides only the color and the alignment.
            Text(
                text = stringResource(id = R.string.give_5_get_5),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = 2131166122)),
                style = AppTypography.titleStyle.copy(
                    color = AppColors.primaryText,
                    textAlign = TextAlign.Center
                )
            )
            // This builds a fresh TextStyle rather than copying a theme style, so only the color,
            // the 32 sp size, the title font family and the centering are set, and every other
            // attribute stays at its default.
            Text(
                text = stringResource(id = R.string.your_friend_get_coupon),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = AppColors.highlight,
                    fontSize = 32.sp,
                    fontFamily = AppTypography.TitleFontFamily,
                    textAlign = TextAlign.Center
                ),
            )

            Text(
                text = stringResource(id = R.string.when_friend_collects),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = 2131166122)),
                style = AppTypography.bodyStyle.copy(
                    color = AppColors.primaryText,
                    textAlign = TextAlign.Center
                ),
            )

            // Vertical padding adds a gap below this last line as well as above it, unlike the
            // top-only padding of the lines before it.
            Text(
                text = stringResource(id = R.string.invite_friends_within_7_days),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = 2131166122)),
                style = AppTypography.bodyStyle.copy(
                    color = AppColors.primaryText,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}
