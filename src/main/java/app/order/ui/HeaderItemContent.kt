/*
 * Shows a lazy-list header as one subtitle line in the header text color, with its text taken from
 * a fixed resource id. It can only be called from a LazyItemScope.
 */
package app.order.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Typography

@Composable
fun LazyItemScope.HeaderItemContent() {
    // The padding is 40 dp above, 8 dp below and 16 dp on each side, the same as in
    // AnimatedHintText.
    Text(
        text = stringResource(id = 2132017385),
        modifier = Modifier.padding(top = 40.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
        style = Typography.subtitle2.copy(color = ColorPalette.headerText)
    )
}
