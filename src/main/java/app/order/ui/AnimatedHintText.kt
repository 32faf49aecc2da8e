/*
 * Shows the order-tab hint string as one padded subtitle line in the header text color, and can
 * only be called where an AnimatedVisibilityScope is the receiver.
 */
package app.order.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import app.theme.ColorPalette
import app.theme.Typography

@Composable
fun AnimatedVisibilityScope.AnimatedHintText() {
    // Uses the same padding and style as HeaderItemContent, so the hint and the list header look
    // alike.
    Text(
        text = stringResource(id = R.string.tab_order_hint),
        modifier = Modifier.padding(top = 40.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
        style = Typography.subtitle2.copy(color = ColorPalette.headerText)
    )
}
