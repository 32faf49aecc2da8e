package repository

import app.order.query.BriefOrderDao
import backend.Backend
import backend.redeemOrder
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

    /**
     * Redeems at the backend each order redeemed while it couldn't be told (kept with the session
     * under "pendingRedeems"); true once none is left.
     */
    fun redeemPending(): Boolean {
        val pending = tokenStore.prefs.getStringSet("pendingRedeems", emptySet())!!.toMutableSet()
        pending.removeAll { Backend.redeemOrder(tokenStore.accessToken, it).isSuccess }
        tokenStore.prefs.edit().putStringSet("pendingRedeems", pending).apply()
        return pending.isEmpty()
    }
}
