// Stand-in for the backend API server's order calls (see Backend.kt): the user's orders with their
// pickup windows, cancelling, redeeming and rating them, answered from Backend.State.
package backend

import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** The next pickup window of the store item (UTC "HH:mm"): today's, or tomorrow's once it has ended. */
private fun nextWindow(itemId: String?): PickupInterval? {
    val item = Backend.state.stores.flatMap { it.items }.firstOrNull { it.itemId == itemId } ?: return null
    var day = LocalDate.now(ZoneOffset.UTC)
    if (day.atTime(LocalTime.parse(item.pickupEnd)).atOffset(ZoneOffset.UTC).isBefore(OffsetDateTime.now(ZoneOffset.UTC))) {
        day = day.plusDays(1)
    }
    fun at(time: String) = day.atTime(LocalTime.parse(time)).toString() + ":00Z"
    return PickupInterval(at(item.pickupStart), at(item.pickupEnd))
}

internal fun Order.withWindow(): Order =
    if (state == OrderState.ACTIVE && pickupInterval == null) copy(pickupInterval = nextWindow(itemId?.value)) else this

/** The user's orders, newest first; an active one carries its item's next pickup window. */
fun Backend.listOrders(token: String?): Result<List<Order>> = call {
    state.orders[userIdOf(token)].orEmpty().map { it.withWindow() }.sortedByDescending { it.timeOfPurchase }
}

fun Backend.getOrder(token: String?, orderId: String): Result<Order> = call {
    state.orders[userIdOf(token)].orEmpty().firstOrNull { it.orderId.value == orderId }?.withWindow()
        ?: throw Backend.ApiException(404, "no order $orderId")
}

private fun Backend.change(token: String?, orderId: String, from: Set<OrderState>, to: OrderState): Order {
    val orders = state.orders[userIdOf(token)] ?: throw Backend.ApiException(404, "no order $orderId")
    val index = orders.indexOfFirst { it.orderId.value == orderId }
    if (index < 0) throw Backend.ApiException(404, "no order $orderId")
    if (orders[index].state !in from) throw Backend.ApiException(409, "order is ${orders[index].state}")
    orders[index] = orders[index].copy(state = to)
    return orders[index].withWindow()
}

private val OPEN = setOf(OrderState.ACTIVE, OrderState.COLLECTION_OFFERED, OrderState.COLLECTION_DELEGATED)

/** Cancels an order not yet collected or shipped. */
fun Backend.cancelOrder(token: String?, orderId: String): Result<Order> = call {
    change(token, orderId, OPEN + OrderState.SHIPPED, OrderState.CANCELLED)
}

/** Marks an open order collected; an order already collected stays so (a redeem sent again). */
fun Backend.redeemOrder(token: String?, orderId: String): Result<Order> = call {
    change(token, orderId, OPEN + OrderState.REDEEMED, OrderState.REDEEMED)
}

/** Stores the user's 0–10 rating of the order. */
fun Backend.rateOrder(token: String?, orderId: String, score: Int): Result<Unit> = call {
    if (score !in 0..10) throw Backend.ApiException(400, "score $score")
    getOrder(token, orderId).getOrThrow()
    state.npsRatings[orderId] = score
}

