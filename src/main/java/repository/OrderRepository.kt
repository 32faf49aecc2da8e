package repository

import app.order.query.BriefOrderDao
import backend.Backend
import backend.briefOrders
import backend.cancelOrder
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

    /** The brief orders kept on the device, brought up to date from the backend when read. */
    val briefOrderDao: BriefOrderDao
        get() = BriefOrderDao().also { dao -> Backend.briefOrders(tokenStore.accessToken).onSuccess { dao.replaceAll(it) } }

    /** Cancels the order; throws when the backend refuses. */
    fun cancelOrder(orderId: String) {
        Backend.cancelOrder(tokenStore.accessToken, orderId).getOrThrow()
        cache.remove(orderId)
    }

    fun clearOrder(orderId: String) {
        cache.remove(orderId)
    }
}
