/*
 * Fetches the order again and records the fetch time on any success. It hands the fresh order to
 * orderData only when its state differs from the state of the order it was given. A failure goes
 * to the error event, wrapped in LoadingState.
 */
package app.orderdetail

import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import state.LoadingState
import kotlin.coroutines.Continuation

/** Fetches the order again and posts it when its state has changed. */
class CheckOrderCoroutine(
    private val viewModel: OrderDetailViewModel,
    private val order: Order,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.orderRepository.fetchOrder(order.orderId.value, true)
            .onSuccess { fresh ->
                viewModel.lastOrderTimestamp = System.currentTimeMillis()
                // Example: an order passed in as ACTIVE and fetched back as ACTIVE updates only
                // the timestamp.
                if (fresh.state != order.state) viewModel.orderData.i(fresh)
            }
            .onFailure { viewModel.getErrorEvent().i(LoadingState(it)) }
    }
}
