/*
 * Shows the cancelled section's header as clickable text, using a string resource that takes the
 * number of orders; for example, three orders pass 3 as its argument.
 */
package app.order.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Typography
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order

/** The cancelled section's header, with the count of its orders. */
@Composable
fun SectionHeaderItem(orders: List<Order>, onClick: () -> Unit) {
    // clickable is applied before padding, so the 40 dp top gap and the side insets can be tapped
    // too.
    Text(
        text = stringResource(R.string.orders_header_cancelled, orders.size),
        modifier = Modifier.clickable(onClick = onClick).padding(top = 40.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
        style = Typography.subtitle2.copy(color = ColorPalette.headerText)
    )
}
