package app.order

import analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.query.BriefOrderDao
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import repository.InvitationRepository
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import payment.PaymentActions
import android.content.Context
import kotlinx.coroutines.flow.map
import util.PermissionUtils
import preferences.AppSettings
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import repository.OrderRepository
import repository.SpecialRewardsRepository
import repository.UserRepository
import tracking.EventTrackingManager

/**
 * The order screen's state: the order (saved under "ORDERID"), its state, loading and errors; the
 * operations on it are the extensions and actions of this package.
 */
class OrderViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTracking: EventTrackingManager,
    val paymentActions: PaymentActions,
    val userRepository2: UserRepository,
) : ViewModel(), EventViewModel {
    val orderRepository = OrderRepository(userRepository.session)
    val repository get() = orderRepository
    val torlaNiaRepository = SpecialRewardsRepository(userRepository.session)
    val briefOrderDao = BriefOrderDao()
    val purchaseTracker = PurchaseTracker()

    val order = MutableStateFlow<Order?>(null)
    val activeOrder get() = order
    val orderState = MutableStateFlow<OrderState?>(null)

    /** The order's state as the screen reacts to it (collected, cancelled, not collected). */
    val errorState get() = orderState
    val loading = MutableStateFlow(false)
    val isLoading get() = loading
    val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val errorEvents get() = errors

    /** Links to share the order with. */
    val orderFlow = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    override val sharedFlow get() = orderFlow
    val delayedEnabled = MutableStateFlow(false)

    /** The special reward a collected order unlocked. */
    val specialReward = MutableStateFlow<SpecialReward?>(null)

    /** Fetches the special reward collecting the order unlocked, if any. */
    fun fetchSpecialReward(orderId: OrderId) {
        viewModelScope.launch(Dispatchers.IO) {
            torlaNiaRepository.fetchOrderReward(orderId.value).onSuccess { fetchSpecialRewardAction(this@OrderViewModel, it.id) }
        }
    }

    /** The order's pickup in the device calendar: being added, then added. */
    val calendarToggle = MutableStateFlow<CalendarToggle?>(null)

    /** The order isn't the user's to see. */
    val unauthorized = MutableStateFlow(false)

    /** Puts the order's pickup in the device calendar (when the user's settings want it) again. */
    suspend fun reloadCalendar() {
        val id = savedOrderId ?: return
        OrderCalendarSync(this, id.value, true).invoke(viewModelScope)
    }

    /** The notification prompt closed: the switch and the permission are read again. */
    fun onNotificationPromptClosed(context: Context) {
        viewModelScope.launch { loadNotificationState(context) }
    }

    /** Shares the order as text with the link to its store. */
    fun shareOrder() {
        val store = order.value?.storeId?.value ?: return
        orderFlow.tryEmit("leftovers://store/$store")
    }

    /** The calendar and the order badge as the user set them. */
    val settings = OrderSettings(userRepository)
    val badgeManager get() = settings

    class OrderSettings(private val users: UserRepository) {
        class Data(val isEnabled: Boolean?)

        private val badge = MutableStateFlow<Boolean?>(null)

        val data get() = badge.map { Data(it) }

        fun setEnabled(enabled: Boolean) {
            badge.value = enabled
        }

        /** The user asked for calendar alerts. */
        fun isCalendarEnabled(): Boolean = users.getPushNotificationsSettings()?.calendarAlerts == true

        /** The app may write the device calendar. */
        fun isSyncEnabled(): Boolean = PermissionUtils.hasCalendarPermission(users.session.context)
    }

    /** The orders kept on the device, and whether the shown one was activated again. */
    val dataSource = DataSource()
    val activated = MutableStateFlow(false)

    class DataSource {
        val itemDao = ItemDao()

        class ItemDao {
            val orders = HashMap<OrderId, Order>()

            fun updateOrder(order: Order) {
                orders[order.orderId] = order
            }
        }
    }

    fun cacheOrder(order: Order) = orderRepository.cacheOrder(order)

    /** The app settings the redeem sheet records into. */
    val settingsRepository = Settings()

    class Settings {
        fun getSettings() = this

        /** Special rewards exist for the user. */
        fun setHasTorlaNia(has: Boolean) {
            AppSettings.appsettings.edit().putBoolean("hasTorlaNia", has).apply()
        }
    }

    /** The system's notification switch for the app, and the permission to post. */
    val notificationsEnabled = MutableStateFlow(false)
    val permissionGranted = MutableStateFlow(false)

    val savedOrderId: OrderId? get() = savedStateHandle.get<OrderId>("ORDERID")

    /** Loads the order (OrderStateLoader), or tells that the screen has no order id. */
    suspend fun reload() {
        val id = savedOrderId ?: return EmitMissingOrderId(this).invoke(viewModelScope)
        OrderStateLoader(this, id.value).invoke(viewModelScope)
    }

    /** The loading flag as the state loader and the accept-invitation sheet set it. */
    val state get() = loading
    val loadingFlag get() = loading

    /** The order as the device keeps it (a calendar step's copy holds its event's id); the screen shows [order]. */
    val savedOrder = MutableStateFlow<Order?>(null)

    /** Whether the signed-in user redeemed the (redeemed) order, or a friend did. */
    var redeemedByMe = false

    inner class Session {
        val user get() = userRepository.getUser().takeIf { it.userId.isNotEmpty() } ?: runCatching { userRepository.getLatestUser() }.getOrElse { userRepository.getUser() }
    }

    val session = Session()

    fun setOrder(order: Order) {
        this.order.value = order
        orderState.value = order.state
    }

    suspend fun refreshOrder(orderId: String) {
        orderRepository.fetchOrder(orderId, true).onSuccess { setOrder(it) }
    }

    fun updateBriefOrder(order: BriefOrder) {
        briefOrderDao.updateOrderState(order.orderState, order.orderId)
    }

    fun sendEvent(event: AnalyticsEvent, params: Map<out Any, Any?>?) = trackEvent(event, params)

    /** Invitations to collect another user's order: the one accepted, or opened from a deep link. */
    val invitationRepository = InvitationRepository(userRepository.session)
    val navigateBack = MutableStateFlow<Any?>(null)
    var invitationPending = false
    val invitationFlow = MutableStateFlow<Invitation?>(null)
    val invitationResponse = MutableStateFlow<InvitationFromDeeplinkResponse?>(null)
    val notFound = MutableStateFlow(false)
    val needToKnow = MutableStateFlow(NeedToKnowUiState())
    val inviteRepository get() = invitationRepository
    val invitation = MutableStateFlow<Invitation?>(null)
    val notFoundInRegion = MutableStateFlow(false)
    val showInvitation = MutableStateFlow(false)
    var invitationDialogShown = false

    /** The invitation the screen was opened for, and the one a share link named. */
    val invitationId: String? get() = savedStateHandle.get<String>("INVITATIONID")

    fun getInviteId(): String? = savedStateHandle.get<String>("inviteId")

    /** The invitations whose reminder is still to come. */
    val reminders = HashSet<String>()

    fun cancelReminder(invitationId: String, notify: Boolean) {
        reminders.remove(invitationId)
    }

    /** Shows the order the invitation is about instead. */
    fun openRelatedEntity(orderId: String) {
        savedStateHandle["ORDERID"] = OrderId(orderId)
        viewModelScope.launch(Dispatchers.IO) { reload() }
    }

    suspend fun loadInvitationState(externalId: String) {
        orderRepository.fetchInvitationFromDeeplink(externalId).onSuccess { invitationResponse.value = it }
    }

    fun removeOrder(orderId: OrderId) {
        orderRepository.clearOrder(orderId.value)
    }

    fun trackEvent(event: AnalyticsEvent, params: Map<out Any, Any?>? = null) {
        eventTracking.trackEvent(event, params)
    }

    /** Collected by the buyer, or by a friend the collection was handed to. */
    fun collectionType(): String =
        if (order.value?.state == OrderState.COLLECTION_DELEGATED) "delegated" else "self"

    /** The orders collected while the screen was open. */
    class PurchaseTracker {
        val collected = ArrayList<OrderId>()

        fun track(order: Order) {
            collected.add(order.orderId)
        }
    }
}
