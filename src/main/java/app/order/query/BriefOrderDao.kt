package app.order.query

import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState

/** The brief orders kept on the device: one table for the whole app, whichever DAO reads it. */
class BriefOrderDao {
    /** The stored brief orders' states, by order. */
    val states = HashMap<OrderId, OrderState>()

    fun getAll(): List<BriefOrder> = synchronized(rows) { rows.toList() }

    fun replaceAll(orders: List<BriefOrder>) = synchronized(rows) {
        rows.clear()
        rows.addAll(orders)
    }

    /** Stores the brief order, in place of one with its id. */
    fun insert(order: BriefOrder) = synchronized(rows) {
        rows.removeAll { it.orderId == order.orderId }
        rows.add(order)
    }

    fun updateOrderState(state: OrderState, orderId: String) = synchronized(rows) {
        val index = rows.indexOfFirst { it.orderId == orderId }
        if (index >= 0) rows[index] = rows[index].copy(orderState = state)
    }

    fun updateOrderState(state: OrderState, orderId: OrderId) {
        states[orderId] = state
        updateOrderState(state, orderId.value)
    }

    private companion object {
        val rows = ArrayList<BriefOrder>()
    }
}
