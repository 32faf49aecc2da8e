package cards

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import theme.AppTypography

/** What a tap on an order of the profile's orders card asks for. */
enum class OrderCardAction { OPEN }

/**
 * The profile's orders card: the orders to collect (a tap opens one), the latest collected order (a
 * tap opens its details) and the way to the order history. Without a profile only the history link.
 */
@Composable
fun OrdersCard(
    modifier: Modifier,
    profile: ProfilePageResponse?,
    onLatestOrderClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onOrderAction: (Order, OrderCardAction) -> Unit,
) {
    Card(modifier) {
        Column(Modifier.padding(16.dp)) {
            val pending = profile?.pendingOrders.orEmpty()
            if (pending.isNotEmpty()) {
                Text(pluralStringResource(R.plurals.profile_orders_to_collect, pending.size, pending.size), style = AppTypography.SectionTitle)
                pending.forEach { order ->
                    Text(
                        listOfNotNull(order.storeName, order.itemName).joinToString(" · "),
                        Modifier.fillMaxWidth().clickable { onOrderAction(order, OrderCardAction.OPEN) }.padding(vertical = 8.dp),
                    )
                }
            }
            profile?.latestCompletedOrder?.let { order ->
                Text(stringResource(R.string.profile_latest_order), style = AppTypography.SectionTitle)
                Text(order.storeName.orEmpty(), Modifier.fillMaxWidth().clickable { onLatestOrderClick() }.padding(vertical = 8.dp))
            }
            TextButton(onClick = onHistoryClick) { Text(stringResource(R.string.profile_order_history)) }
        }
    }
}

/** The CO2e the user saved, in kilograms; a tap explains it. */
@Composable
fun Co2SavedCard(modifier: Modifier, @StringRes title: Int, co2eSaved: Double?, onClick: () -> Unit) {
    Card(modifier.clickable { onClick() }) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(title), style = AppTypography.captionSecondary)
            Text(stringResource(R.string.profile_co2e_kg, co2eSaved ?: 0.0), style = AppTypography.Title)
        }
    }
}
