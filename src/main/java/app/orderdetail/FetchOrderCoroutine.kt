/*
 * Fetches an order by id and, on success, always gives it to orderData after stamping the fetch
 * time, with no state comparison. A failure goes to the error event as a LoadingState.
 */
package app.orderdetail

import kotlinx.coroutines.CoroutineScope
import state.LoadingState
import kotlin.coroutines.Continuation

/** Loads the order and posts it, or posts the error. */
class FetchOrderCoroutine(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The id is stored before the fetch, so it is set even when the fetch fails.
        viewModel.orderId = orderId
        viewModel.orderRepository.fetchOrder(orderId, true)
            .onSuccess { order ->
                viewModel.lastOrderTimestamp = System.currentTimeMillis()
                viewModel.orderData.i(order)
            }
            .onFailure { viewModel.getErrorEvent().i(LoadingState(it)) }
    }
}
