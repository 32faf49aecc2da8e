/*
 * Cancels one order through the repository and maps the returned state onto the view model's
 * flows, local order table and analytics, with loading raised at the start and lowered at the end
 * of every path. A null state only toggles loading. Success, already cancelled and deadline
 * exceeded each reload the order; success alone marks it cancelled and tracks two events, while
 * the other outcomes emit an error.
 */
package app.rewards.compose

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import app.error.CancelOrderError

class CancelOrderCoroutine(private val viewModel: OrderViewModel, private val order: Order) {
    suspend fun run() {
        viewModel.loadingState.emit(true)
        val orderId = order.orderId
        val cancelOrderState: CancelOrderState? = viewModel.orderRepository.cancelOrder(orderId)
        if (cancelOrderState != null) {
            when (cancelOrderState) {
                CancelOrderState.SUCCESS -> {
                    // loadOrder launches its own coroutine, so the fetched order arrives later,
                    // independent of the rest of this branch.
                    viewModel.loadOrder(orderId)
                    viewModel.ratingItemState.emit(OrderState.CANCELLED)
                    viewModel.daoBriefOrder.updateOrderState(OrderState.CANCELLED, order.orderId)
                    // A null item or store id keeps its key in the map with a null value.
                    val itemIdParam = AnalyticsParam.ITEM_ID to order.itemId?.value
                    val storeIdParam = AnalyticsParam.STORE_ID to order.storeId?.value
                    val itemTypeParam = AnalyticsParam.ITEM_TYPE to order.orderTypeMappedToItemTypeForTracking()
                    viewModel.eventTrackingManager.track(AnalyticsEvent.OTHER_PURCHASE_CANCELLED, hashMapOf(itemIdParam, storeIdParam, itemTypeParam))
                    viewModel.eventTrackingManager.track(AnalyticsEvent.CORE_PURCHASE_CANCELLED, hashMapOf(AnalyticsParam.STORE_NAME to order.storeNameAndBranch))
                }
                CancelOrderState.ALREADY_CANCELLED -> {
                    viewModel.loadOrder(orderId)
                    viewModel.errorEvents.emit(CancelOrderError("CANCEL_FAILED_ALREADY_CANCELLED", null, null, null))
                }
                CancelOrderState.CANCEL_DEADLINE_EXCEEDED -> {
                    viewModel.loadOrder(orderId)
                    viewModel.errorEvents.emit(CancelOrderError("CANCEL_FAILED_DEADLINE_EXCEEDED", null, null, null))
                }
                else -> {
                    // Any state other than the three above gets a generic exception and a reload.
                    viewModel.errorEvents.emit(Exception("OrderId is null"))
                    viewModel.loadOrder(orderId)
                }
            }
        }
        viewModel.loadingState.emit(false)
    }
}
