package repository

import app.order.query.BriefOrderDao
import app.error.CancelOrderError
import backend.Backend
import backend.invitationFromDeeplink
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import backend.redeemOrder
import backend.briefOrders
import backend.cancelOrder
import backend.getOrder
import backend.listOrders
import backend.rateOrder
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import preferences.TokenStore
import android.content.ContentUris
import android.provider.CalendarContract
import java.time.Instant

/**
 * The user's orders, cached by id once fetched.
 */
class OrderRepository(val tokenStore: TokenStore) {
    private val cache = HashMap<String, Order>()

    fun fetchOrder(orderId: String, bypassCache: Boolean): Result<Order> {
        if (!bypassCache) cache[orderId]?.let { return Result.success(it) }
        return Backend.getOrder(tokenStore.accessToken, orderId).onSuccess { cache[orderId] = it }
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

    /** The user's orders, newest first. */
    fun fetchOrders(): Result<List<Order>> =
        Backend.listOrders(tokenStore.accessToken).onSuccess { orders -> orders.forEach { cache[it.orderId.value] = it } }

    /** Cancels the order; null when the backend can't be reached or knows no such order. */
    fun cancelOrder(orderId: OrderId): CancelOrderState? =
        Backend.cancelOrder(tokenStore.accessToken, orderId.value).fold(
            { cache[orderId.value] = it; CancelOrderState.SUCCESS },
            { error ->
                when ((error as? Backend.ApiException)?.code) {
                    409 -> if (error.message == "order is CANCELLED") CancelOrderState.ALREADY_CANCELLED else CancelOrderState.CANCEL_DEADLINE_EXCEEDED
                    else -> null
                }
            },
        )

    /** After a cancel: the cached order goes, and so would its calendar event. */
    fun onOrderCancelled(orderId: OrderId, calendarEventId: Int) {
        cache.remove(orderId.value)
    }

    fun cacheOrder(order: Order) {
        cache[order.orderId.value] = order
    }

    /** The orders fetched before, by id. */
    inner class OrderDao {
        fun findOrder(orderId: OrderId): Order? = cache[orderId.value]
    }

    val orderDao = OrderDao()

    /**
     * Puts the order's pickup in the device calendar when [needCalendar]; the new event's id, 0 when
     * none was added.
     */
    fun addCalendarEvent(order: Order, needCalendar: Boolean): Int {
        if (!needCalendar) return 0
        val window = order.pickupInterval ?: return 0
        val values = android.content.ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, 1)
            put(CalendarContract.Events.TITLE, order.storeNameAndBranch ?: order.itemName)
            put(CalendarContract.Events.DTSTART, Instant.parse(window.intervalStart ?: return 0).toEpochMilli())
            put(CalendarContract.Events.DTEND, Instant.parse(window.intervalEnd ?: return 0).toEpochMilli())
            put(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
        }
        val uri = tokenStore.context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return 0
        return ContentUris.parseId(uri).toInt()
    }

    fun redeemOrder(orderId: String): Result<Order> =
        Backend.redeemOrder(tokenStore.accessToken, orderId).onSuccess { cache[orderId] = it }

    /** The invitation a deep link names (its external id); not found is ENTITY_NOT_FOUND. */
    fun fetchInvitationFromDeeplink(deeplinkId: String): Result<InvitationFromDeeplinkResponse> =
        Backend.invitationFromDeeplink(tokenStore.accessToken, deeplinkId)
            .map { InvitationFromDeeplinkResponse(it) }
            .recoverCatching { throw if ((it as? Backend.ApiException)?.code == 404) CancelOrderError("ENTITY_NOT_FOUND") else it }

    fun rateOrder(orderId: String, score: Int): Result<Unit> = Backend.rateOrder(tokenStore.accessToken, orderId, score)
}
