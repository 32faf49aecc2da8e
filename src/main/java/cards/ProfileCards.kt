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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import settings.UserSettings
import java.math.RoundingMode
import java.text.DecimalFormat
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

/**
 * The CO2e the user saved (app.ui.Co2SavedCard's heading, chart and texts): the amount in kilograms,
 * or pounds with imperial units; a chart section shows what it equals. A tap explains it.
 */
@Composable
fun Co2SavedCard(modifier: Modifier, @StringRes title: Int, co2eSaved: ProfilePageCO2Saved?, onClick: () -> Unit) {
    val amount = co2Amount(co2eSaved?.co2eKg ?: 0.0)
    val label = stringResource(R.string.co2_saved_label)
    val valueText = remember(co2eSaved, amount) { mutableStateOf(amount) }
    val labelText = remember(co2eSaved) { mutableStateOf(label) }
    val sections = listOf(R.string.co2_electricity, R.string.co2_phone_charges, R.string.co2_cups_of_coffee, R.string.co2_shower_minutes).map { stringResource(it) }
    Card(modifier.clickable { onClick() }) {
        app.ui.Co2SavedCard(title, co2eSaved, sections[0], sections[1], sections[2], sections[3], valueText, labelText)
            .invoke(this, currentComposer, 0)
    }
}

/** The amount at most one decimal, cut rather than rounded: kilograms, or pounds (× 2.2046) with imperial units. */
@Composable
fun co2Amount(kg: Double): String {
    val format = DecimalFormat("#.#").apply { roundingMode = RoundingMode.DOWN }
    return if (UserSettings.getInstance().useImperialUnits) stringResource(R.string.co2_amount_lb, format.format(kg * 2.2046))
    else stringResource(R.string.co2_amount_kg, format.format(kg))
}
