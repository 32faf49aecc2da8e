package repository

import backend.Backend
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
}
