package api

import backend.Backend
import backend.rateOrder
import com.app.tgtg.model.remote.order.OrderRatingItem
import preferences.TokenStore
import com.app.tgtg.model.remote.order.request.OrderConfirmedEmailRequest

class OrderApiService(val tokenStore: TokenStore) {
    fun sendOrderConfirmedEmail(sessionId: String?, request: OrderConfirmedEmailRequest): Result<Unit> =
        Backend.sendOrderConfirmedEmail(sessionId, request.email)

    fun rateOrderItem(orderId: String, item: OrderRatingItem): Result<Unit> =
        Backend.rateOrder(tokenStore.accessToken, orderId, item.score)
}
