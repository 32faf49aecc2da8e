package o6

import backend.Backend
import backend.rateOrder
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderRatingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import repository.OrderRepository

/** The order being rated and where its rating goes. */
class RatingRepository(val orderRepository: OrderRepository) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getOrder(orderId: String): Order? = orderRepository.fetchOrder(orderId, false).getOrNull()

    /** Sends the rating in the background; the screen does not wait for it. */
    fun submitRating(orderId: OrderId, invitationId: String?, item: OrderRatingItem, wouldBuyAgain: Boolean?) {
        scope.launch { Backend.rateOrder(orderRepository.tokenStore.accessToken, orderId.value, invitationId, item, wouldBuyAgain) }
    }
}
