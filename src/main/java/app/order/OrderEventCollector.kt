/*
 * Dispatches each value a flow emits by the fixed kind. A link becomes share text with the loaded
 * order's store name and goes to the sharing service. Three order states are forwarded to the
 * activity, each with its own number.
 */
package app.order

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector used by [SurpriseBagOrderActivity]: kind 0 shares the order as text,
 * any other kind reacts to order state changes.
 */
class OrderEventCollector(
    private val activity: SurpriseBagOrderActivity,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // For kind 0 every emitted value must be a string or null, otherwise the cast throws.
            0 -> shareOrder(value as String?)
            else -> onOrderState(value as OrderState?)
        }
    }

    private fun shareOrder(link: String?) {
        // Nothing to share until an order is loaded
        if (activity.viewModel.order.value == null) {
            return
        }
        val title = activity.getString(2132018909)
        val body = String.format(
            activity.getString(2132018908),
            activity.viewModel.order.value?.storeName,
            link,
        )
        activity.sharingService.shareText(activity, title, body)
    }

    private fun onOrderState(state: OrderState?) {
        // Null and any state other than these three are ignored.
        when (state) {
            OrderState.REDEEMED -> activity.showOrderState(OrderState.REDEEMED, 130)
            OrderState.CANCELLED -> activity.showOrderState(OrderState.CANCELLED, 123)
            OrderState.NOT_COLLECTED -> activity.showOrderState(OrderState.NOT_COLLECTED, 131)
            else -> Unit
        }
    }
}
