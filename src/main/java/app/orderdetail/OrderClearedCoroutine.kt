/*
 * Coroutine body that asks the order repository to clear the given order, keyed by the string
 * value of its id.
 */
package app.orderdetail

import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Drops a finished order from the repository's cache. */
class OrderClearedCoroutine(
    private val viewModel: OrderDetailViewModel,
    private val order: Order,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.orderRepository.clearOrder(order.orderId.value)
    }
}
