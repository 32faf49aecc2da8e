/*
 * Cancels the order through the repository, then marks the cached brief order CANCELLED locally.
 */
package C6

import com.app.tgtg.model.remote.order.OrderState

@Suppress("SuspendFunctionOnCoroutineScope")
suspend fun ContactUsViewModel.cancelOrder(orderId: String) {
    orderRepository.cancelOrder(orderId)
    briefOrderDao.updateOrderState(OrderState.CANCELLED, orderId)
}
