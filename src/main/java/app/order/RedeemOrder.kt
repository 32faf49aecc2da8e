/*
 * Fetches an order and, only if the fetched order is already REDEEMED, publishes that state to the
 * view model, the brief order DAO and the purchase tracker, then sends three analytics events that
 * include the redemption method. Any other state emits ORDER_NOT_REDEEMABLE instead.
 */
package app.order

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.error.CancelOrderError
import com.app.tgtg.model.remote.order.OrderState.REDEEMED

internal suspend fun OrderViewModel.redeemOrder(
  orderId: String,
  method: String,
) {
  val resource = repository.fetchOrder(
    orderId = orderId,
    bypassCache = false,
  )
  resource.onSuccess { order ->
    if (order.state != REDEEMED) {
      errors.emit(CancelOrderError(code = "ORDER_NOT_REDEEMABLE"))
    } else {
      val redeemedOrder = order.copy(state = REDEEMED)
      activeOrder.value = redeemedOrder
      orderState.value = REDEEMED
      briefOrderDao.updateOrderState(state = REDEEMED, orderId = order.orderId)
      purchaseTracker.track(order = redeemedOrder)

      trackEvent(
        event = AnalyticsEvent.OTHER_PURCHASE_COLLECTED,
        params = mapOf(
          AnalyticsParam.ITEM_TYPE to redeemedOrder.orderType,
          AnalyticsParam.COLLECTION_TYPE to collectionType(),
          AnalyticsParam.PICKUP_WINDOW_START_SECOND to redeemedOrder.pickupInterval?.pickupWindowStartSecond,
          AnalyticsParam.ORDER_ID to redeemedOrder.orderId,
          AnalyticsParam.STATE to redeemedOrder.state,
          AnalyticsParam.METHOD to method,
        ),
      )
      trackEvent(event = AnalyticsEvent.BRAZE_CORE_DELEGATION_COLLECTOR_PURCHASE_REDEEMED)
      trackEvent(event = AnalyticsEvent.CORE_PICKUP_COMPLETED)
    }
    // Cleared after either success branch, and on failure before the error is emitted.
    loading.value = false
  }.onFailure { error ->
    loading.value = false
    errors.emit(error)
  }
}
