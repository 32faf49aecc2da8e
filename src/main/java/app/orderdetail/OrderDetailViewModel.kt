/*
 * Drives an order detail screen. fetchOrder and checkOrder launch coroutines in viewModelScope,
 * and errors are published on the lazily created error event. isCharityOrder, checkOrder and
 * onCleared read the Order currently held in orderData and do nothing while it is null. onCleared
 * starts one last coroutine only for orders that are in neither the ACTIVE nor the UNREDEEMED
 * state.
 */
package app.orderdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import charity.CharityRepository
import app.common.ValueFactory
import repository.OrderRepository
import preferences.AppSettings
import state.LoadingState
import tracking.EventTrackingManager
import repository.UserRepository
import com.app.tgtg.model.remote.LoyaltyCardResponse
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType

class OrderDetailViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val charityRepository: CharityRepository
) : ViewModel() {

    var orderId: String? = null
    var lastOrderTimestamp: Long? = null
    val orderLiveDataLazy = sc.j_2.a(ValueFactory(29))
    /**
     * Reads orderLiveDataLazy during construction, so that field has to stay declared above this
     * one.
     */
    val orderData: X_2 = getOrderLiveData()
    val errorEventLazy = W8.b_2.C(0)

    fun fetchOrder(orderId: String) {
        Va.g_2.A(viewModelScope, null, null, FetchOrderCoroutine(this, orderId, null), 3)
    }

    fun getErrorEvent(): X_2 = errorEventLazy.value as X_2

    fun getSavedOrderId(): String? = savedStateHandle.get<OrderId>("ORDERID")?.value

    fun getOrderLiveData(): X_2 = orderLiveDataLazy.value as X_2

    fun isCharityOrder() = (orderData.d() as Order?)?.orderType == OrderType.CHARITY

    fun checkOrder() {
        (orderData.d() as Order?)?.let { order ->
            if (order.orderId.value.isEmpty()) {
                getErrorEvent().i(LoadingState(Throwable("")))
                return
            }
            Va.g_2.A(viewModelScope, null, null, CheckOrderCoroutine(this, order, null), 3)
        }
    }

    fun canShowLoyaltyCard(): Boolean {
        val loyaltyCard: LoyaltyCardResponse? = userRepository.getUser().mobileUserLoyaltyCard
        // Business mode counts as off when the setting is missing, so a user with a loyalty card
        // sees it unless the flag is stored as true.
        return loyaltyCard != null && !AppSettings.settings.getBoolean(
            "isBusinessMode",
            false
        )
    }

    public override fun onCleared() {
        (orderData.d() as Order?)?.let {
            if (it.state != OrderState.ACTIVE && it.state != OrderState.UNREDEEMED) {
                e8.f_2.Z(viewModelScope, OrderClearedCoroutine(this, it, null))
            }
        }
    }

}
