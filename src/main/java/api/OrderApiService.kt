package api

import backend.Backend
import com.app.tgtg.model.remote.order.request.OrderConfirmedEmailRequest

class OrderApiService {
    fun sendOrderConfirmedEmail(sessionId: String?, request: OrderConfirmedEmailRequest): Result<Unit> =
        Backend.sendOrderConfirmedEmail(sessionId, request.email)
}
