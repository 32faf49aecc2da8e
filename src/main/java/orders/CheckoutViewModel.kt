package orders

import analytics.AnalyticsEvent
import android.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.Fragment
import kotlinx.serialization.json.Json
import checkout.payment.actions.CharityPayload
import checkout.payment.actions.Failed
import checkout.payment.actions.GooglePay
import checkout.payment.actions.PaymentActionBase
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentMethod
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.user.requests.UserAddress
import extensions.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.PaymentActions
import payments.PaymentSheet
import preferences.PreferencesStore
import repository.ItemRepository
import repository.PreferenceRepository
import settings.NavigationState
import tracking.EventTrackingManager

/**
 * The checkout of one item (the fragment's "ITEM" argument): quantity within what the user may
 * buy, payment method, price, and the payment, which goes through the payment steps
 * (checkout.payment.actions) to an order or to a failure.
 */
class CheckoutViewModel(
    val itemRepository: ItemRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val preferencesStore: PreferencesStore,
    val preferenceRepository: PreferenceRepository,
    val navigationState: NavigationState,
    val paymentActions: PaymentActions,
) : ViewModel() {
    private val json = Json { ignoreUnknownKeys = true }
    private val item: BasicItem? = savedStateHandle.get<String>("ITEM")?.let { json.decodeFromString(BasicItem.serializer(), it) }

    val isDonation: Boolean = savedStateHandle.get<Boolean>("IS_DONATION") ?: false
    val showAllergens: Boolean get() = item?.information?.allergensInfo?.shownOnCheckout == true
    val settingsRepository: PreferenceRepository get() = preferenceRepository

    val quantity = MutableStateFlow(1)
    val paymentMethods = MutableStateFlow<PaymentMethods>(emptyList())
    val isPaymentMethodsLoading = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val priceSpecification = MutableStateFlow<PriceSpecification?>(null)
    val price = MutableStateFlow<Price?>(null)
    val userAddress = MutableStateFlow<UserAddress?>(null)
    val addressEntryEvent = MutableLiveData<Event<UserAddress>>()

    /** The payment's current step; a Failed step is the checkout's failure. */
    val paymentState = MutableStateFlow<PaymentActionBase?>(null)
    val error = MutableStateFlow<Failed?>(null)
    val errorState get() = error
    val order = MutableLiveData<Order?>(null)

    init {
        updatePrice()
        item?.let { current ->
            isPaymentMethodsLoading.value = true
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) { itemRepository.paymentMethods(current.information.itemId) }
                result.onSuccess { paymentMethods.value = it }.onFailure { fail(it.message) }
                isPaymentMethodsLoading.value = false
            }
        }
    }

    fun currentItem(): BasicItem? = item

    /** Where the payment provider returns to after adding a card (the fragment's "RETURN_URL"). */
    fun redirectUrl(): String? = savedStateHandle.get<String>("RETURN_URL")

    fun itemSubtitle(): String = item?.information?.name.orEmpty()

    /** The most one order may hold: the user's limit where set, else what is left. */
    fun purchaseLimit(): Int {
        val current = item ?: return 0
        return if (current.userPurchaseLimit != 0) current.userPurchaseLimit else current.itemsAvailable
    }

    /** Sets the quantity, kept between 1 and the purchase limit. */
    fun setQuantity(value: Int) {
        quantity.value = value.coerceAtMost(purchaseLimit()).coerceAtLeast(1)
        updatePrice()
    }

    private fun updatePrice() {
        val unit = item?.information?.displayPrice ?: return
        val total = unit.multiply(quantity.value)
        price.value = total
        priceSpecification.value = PriceSpecification(total = total, unitPrice = unit)
    }

    /** The chosen method goes first: the checkout shows it, and pays with it. */
    fun selectPaymentMethod(method: PaymentMethod) {
        paymentMethods.value = listOf(method) + (paymentMethods.value - method)
    }

    fun trackEvent(event: AnalyticsEvent, params: Map<out Any, Any?>) {
        eventTrackingManager.trackEvent(event, params)
    }

    /** The payment methods screen: the methods offered, of which the user picks one. */
    fun openPaymentMethods(fragment: Fragment) {
        val methods = paymentMethods.value
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.payment_method_change)
            .setItems(methods.map { it.displayName }.toTypedArray()) { _, which -> selectPaymentMethod(methods[which]) }
            .show()
    }

    fun onPaymentMethodsOpened() {
        eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD)
    }

    fun saveAddress(address: UserAddress) {
        userAddress.value = address
        addressEntryEvent.value = Event(address)
    }

    /**
     * Pays: the payment provider is asked through the method's payment step; once it took the
     * payment the order is placed, else the payment ends Failed.
     */
    fun pay() {
        val current = item ?: return
        val method = paymentMethods.value.firstOrNull()
        if (method == null) {
            fail("no payment method")
            return
        }
        val total = price.value?.minorUnits ?: 0
        val step: PaymentActionBase = if (method.paymentProvider == PaymentProvider.CHARITY) {
            CharityPayload(paymentMethods.value)
        } else {
            GooglePay(com.adyen.checkout.components.core.PaymentMethod(method.paymentType.name, method.displayName))
        }
        paymentState.value = step
        isLoading.value = true
        viewModelScope.launch {
            val paid = PaymentSheet.pay(step, total)
            val result = withContext(Dispatchers.IO) { itemRepository.placeOrder(current.information.itemId, quantity.value, paid) }
            isLoading.value = false
            result.onSuccess {
                paymentState.value = null
                order.value = it
            }.onFailure { fail(it.message) }
        }
    }

    /** The failure step opened with the error; the payment stays Failed. */
    fun errorShown() {
        error.value = null
    }

    private fun fail(reason: String?) {
        val failed = Failed(reason)
        paymentState.value = failed
        error.value = failed
    }
}
