/*
 * Holds the Orders tab's lists as Compose state. refresh fetches the orders off the main thread,
 * splits them by state and sets all three lists plus the title. openOrder hands a single order to
 * OrderNavigator.
 */
package app.order.viewmodel

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SettingsStore
import app.order.navigation.OrderNavigator
import app.order.query.BriefOrderDao
import auth.AuthEventHandler
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import crashreporting.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import orderquery.OrderQueryCache
import repository.NotificationRepository
import repository.OrderRepository
import repository.SpecialRewardsRepository
import repository.UserRepository
import tracking.EventTrackingManager

/** The Orders tab: the user's orders split into upcoming, past and cancelled. */
class OrderViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val userRepository: UserRepository,
    val notificationRepository: NotificationRepository,
    val torlaNiaRepository: SpecialRewardsRepository,
    val eventTrackingManager: EventTrackingManager,
    val settingsStore: SettingsStore,
    val crashReporter: CrashReporter,
    val orderQueryCache: OrderQueryCache,
    val briefOrderDao: BriefOrderDao,
    val authEventHandler: AuthEventHandler,
) : ViewModel() {
    /**
     * The count of upcoming orders as text; it stays "0" until the first successful refresh.
     */
    val titleText = mutableStateOf("0")
    val upcoming = mutableStateOf<List<Order>>(emptyList())
    val past = mutableStateOf<List<Order>>(emptyList())
    val cancelled = mutableStateOf<List<Order>>(emptyList())

    /**
     * If the fetch fails, all four states keep their previous values.
     */
    fun refresh() {
        viewModelScope.launch {
            // getOrNull turns a failed fetch into null, which ends the coroutine.
            val orders = withContext(Dispatchers.IO) { orderRepository.fetchOrders() }.getOrNull() ?: return@launch
            // Example: orders in ACTIVE, CANCELLED_BY_STORE and any state outside both sets go to
            // upcoming, cancelled and past respectively, giving a title of "1".
            val (open, done, gone) = split(orders)
            // These writes run on viewModelScope's main dispatcher after withContext returns, so
            // Compose reads them on the main thread.
            upcoming.value = open
            past.value = done
            cancelled.value = gone
            titleText.value = open.size.toString()
        }
    }

    fun openOrder(activity: Activity, order: Order) {
        // Passes no source and fromNotification false; OrderNavigator picks the screen from
        // orderType.
        OrderNavigator.openOrder(activity, order.orderId, order.invitationId, order.orderType, null, false)
    }

    companion object {
        /**
         * Offered and delegated collections count as upcoming, along with active orders.
         */
        private val OPEN = setOf(
            OrderState.ACTIVE, OrderState.COLLECTION_OFFERED, OrderState.COLLECTION_DELEGATED,
        )
        /**
         * The two sets share no state, so each order lands in exactly one list, and any state
         * outside both of them counts as past.
         */
        private val CANCELLED = setOf(
            OrderState.CANCELLED, OrderState.REFUNDED_OR_CANCELLED,
            OrderState.CANCELLED_BY_USER, OrderState.CANCELLED_BY_STORE, OrderState.CANCELLED_BY_SYSTEM,
        )

        /**
         * Orders still to collect, past ones, cancelled ones. A delivery order is past once shipped:
         * the tab's upcoming list keeps only orders with a pickup window, which it has none of.
         */
        fun split(orders: List<Order>): Triple<List<Order>, List<Order>, List<Order>> = Triple(
            orders.filter { it.state in OPEN },
            orders.filter { it.state !in OPEN && it.state !in CANCELLED },
            orders.filter { it.state in CANCELLED },
        )
    }
}
