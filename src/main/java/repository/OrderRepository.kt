package repository

import backend.Backend
import backend.cancelOrder
import backend.listOrders
import backend.rateOrder
import backend.redeemOrder
import com.app.tgtg.model.remote.order.Order
import preferences.TokenStore

/**
 * The user's orders, cached by id once fetched.
 */
class OrderRepository(val tokenStore: TokenStore) {
    private val cache = HashMap<String, Order>()

    fun fetchOrder(orderId: String, refresh: Boolean): Result<Order> {
        if (!refresh) cache[orderId]?.let { return Result.success(it) }
        return Backend.fetchOrder(tokenStore.accessToken, orderId).onSuccess { cache[orderId] = it }
    }

    fun clearOrder(orderId: String) {
        cache.remove(orderId)
    }

    /** The user's orders, newest first. */
    fun fetchOrders(): Result<List<Order>> =
        Backend.listOrders(tokenStore.accessToken).onSuccess { orders -> orders.forEach { cache[it.orderId.value] = it } }

    fun cancelOrder(orderId: String): Result<Order> =
        Backend.cancelOrder(tokenStore.accessToken, orderId).onSuccess { cache[orderId] = it }

    fun redeemOrder(orderId: String): Result<Order> =
        Backend.redeemOrder(tokenStore.accessToken, orderId).onSuccess { cache[orderId] = it }

    fun rateOrder(orderId: String, score: Int): Result<Unit> = Backend.rateOrder(tokenStore.accessToken, orderId, score)
}
