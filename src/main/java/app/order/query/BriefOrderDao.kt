package app.order.query

import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.OrderState

/** The stored brief orders' states, by order. */
class BriefOrderDao {
    val states = HashMap<OrderId, OrderState>()

    fun updateOrderState(state: OrderState, orderId: OrderId) {
        states[orderId] = state
    }
}
