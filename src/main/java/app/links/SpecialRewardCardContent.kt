/*
 * Renders a static special-rewards banner row: a 40 dp reward icon beside a title and a
 * description, both in the primary theme colour. It takes no parameters and reads only resources
 * and theme objects, so it keeps no state of its own. Because it is a ColumnScope extension,
 * callers must invoke it from inside a Column.
 */
package app.links

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import theme.AppColors
import theme.AppTypography

import com.app.tgtg.R

@Composable
fun ColumnScope.SpecialRewardCardContent() {
    // The two positional dimensions are the horizontal and vertical padding, applied on both sides
    // of each axis.
    Row(
        modifier = Modifier
            .padding(
                dimensionResource(R.dimen.special_reward_card_content_padding_horizontal),
                dimensionResource(R.dimen.special_reward_card_content_padding_vertical),
            )
            .fillMaxWidth(),
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative.
        // size fixes the icon at 40 dp whatever the drawable's own size.
        Image(
            painter = painterResource(R.drawable.ic_special_reward),
            contentDescription = null,
            modifier = Modifier.wrapContentSize().size(40.dp),
        )
        // weight(1f) gives the text column the width left after the icon, and CenterVertically
        // centres it against the icon. The vertical-padding dimension is reused as the gap after
        // the icon.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = dimensionResource(R.dimen.special_reward_card_content_padding_vertical))
                .fillMaxWidth()
                .weight(1f),
        ) {
            Text(
                text = stringResource(id = R.string.special_rewards_banner_title),
                style = AppTypography.titleStyle.copy(color = AppColors.primary),
            )
            // The extra top padding separates the description from the title.
            Text(
                text = stringResource(id = R.string.special_rewards_banner_description),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_extra_extra_tiny)),
                style = AppTypography.bodyStyle.copy(color = AppColors.primary),
            )
        }
    }
}
