/*
 * Keeps one order screen's state in flows and launches the coroutines that change it, each in
 * viewModelScope. Each mutable flow is paired with a read-only view for collectors, while the
 * mutable ones stay public so the cancel and clear-loading coroutines can write to them. Loading
 * starts true, so the screen shows loading until a fetch or clearLoading ends it.
 */
package app.rewards.compose

import tracking.EventTrackingManager
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import com.app.tgtg.model.remote.order.OrderRatingItem
import api.OrderApiService
import app.order.query.BriefOrderDao
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.OrderRepository

class OrderViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
    val daoBriefOrder: BriefOrderDao,
    val apiService: OrderApiService
) : ViewModel() {

    val orderState = MutableStateFlow<Order?>(null)
    val orderStateFlow = orderState.asStateFlow()

    /**
     * No replay: an error emitted while nothing collects is dropped.
     */
    val errorEvents = MutableSharedFlow<Throwable>()
    val errorEventsFlow = errorEvents.asSharedFlow()

    val loadingState = MutableStateFlow(true)
    val loadingStateFlow = loadingState.asStateFlow()

    /**
     * Null until a cancel succeeds and sets it to CANCELLED.
     */
    val ratingItemState = MutableStateFlow<OrderState?>(null)
    val ratingItemStateFlow = ratingItemState.asStateFlow()

    val actionEnabledState = MutableStateFlow(true)
    val actionEnabledStateFlow = actionEnabledState.asStateFlow()

    /**
     * Reads the OrderId saved under "ORDERID"; null when that entry is missing.
     */
    val orderId: String?
        get() = savedStateHandle.get<OrderId>("ORDERID")?.value

    fun loadOrder(orderId: OrderId) = loadOrder(orderId.value)

    // Loads the order and publishes it, or the failure, to the flows
    fun loadOrder(orderId: String): Unit {
        viewModelScope.launch {
            loadingState.emit(true)
            val result = orderRepository.fetchOrder(orderId, false)
            // Both outcomes end loading, so a failed fetch does not leave the screen stuck
            // loading.
            result.onSuccess { order ->
                orderState.emit(order)
                loadingState.emit(false)
            }
            result.onFailure { error ->
                errorEvents.emit(error)
                loadingState.emit(false)
            }
        }
    }
    /** Cancels the order on screen; nothing before it has loaded. */
    fun cancelOrder() {
        // Without a loaded order nothing is launched, and loading stays as it is.
        val order = orderState.value ?: return
        viewModelScope.launch { CancelOrderCoroutine(this@OrderViewModel, order).run() }
    }

    fun clearLoading() {
        viewModelScope.launch { ClearLoadingCoroutine(this@OrderViewModel).run() }
    }

    /** Sends the order survey's 0–10 score (none counts as 0) and comment. */
    fun rateOrderItem(orderId: OrderId, score: Int?, comment: String?) {
        // A null score is sent as 0; the comment goes through as given, null included.
        viewModelScope.launch { RateOrderItemCoroutine(this@OrderViewModel, orderId.value, OrderRatingItem(score = score ?: 0, comment = comment)).run() }
    }

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) = eventTrackingManager.track(event, params)
}
