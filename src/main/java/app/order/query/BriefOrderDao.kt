package app.order.query

import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState

/** The brief orders kept on the device: one table for the whole app, whichever DAO reads it. */
class BriefOrderDao {
    fun getAll(): List<BriefOrder> = synchronized(rows) { rows.toList() }

    fun replaceAll(orders: List<BriefOrder>) = synchronized(rows) {
        rows.clear()
        rows.addAll(orders)
    }

    fun updateOrderState(state: OrderState, orderId: String) = synchronized(rows) {
        val index = rows.indexOfFirst { it.orderId == orderId }
        if (index >= 0) rows[index] = rows[index].copy(orderState = state)
    }

    private companion object {
        val rows = ArrayList<BriefOrder>()
    }
}
