package app.checkout

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.SystemClock
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.ItemType
import kotlinx.coroutines.CoroutineScope

/**
 * The steps' close and continue buttons: 0 and 2 close the sheet (allergens, charity); 1 goes on
 * from allergens to the charity step for a charity item, else to the checkout; 3 goes on from the
 * charity step to the checkout.
 */
class CheckoutAction(val fragment: CheckoutFragment, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0, 2 -> fragment.dismissAllowingStateLoss()
            1 -> fragment.navController?.navigate(
                if (fragment.viewModel.currentItem() is CharityItem) CheckoutRoute.CHARITY.route else CheckoutRoute.CHECKOUT.route
            )
            else -> fragment.navController?.navigate(CheckoutRoute.CHECKOUT.route)
        }
    }
}

/** The checkout screen's taps: 4 pickup info, 5 terms, 6 privacy, 7 pay (a delivered item's once it has its address), 8 parcel address. */
class CheckoutFragmentAction(val fragment: CheckoutFragment, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            4 -> fragment.showMessage(R.string.checkout_pickup_info_title, R.string.checkout_pickup_info_message)
            5 -> fragment.onLinkClicked(fragment.getString(R.string.checkout_terms_url))
            6 -> fragment.onLinkClicked(fragment.getString(R.string.checkout_privacy_url))
            7 -> if (fragment.viewModel.currentItem()?.itemType != ItemType.MANUFACTURER || fragment.viewModel.userAddress.value != null) fragment.viewModel.pay()
                else fragment.navController?.navigate(CheckoutRoute.PARCEL_ADDRESS_ENTRY.route)
            else -> fragment.navController?.navigate(CheckoutRoute.PARCEL_ADDRESS_ENTRY.route)
        }
    }
}

/** The quantity stepper's new value. */
class FragmentValueCallback(val fragment: CheckoutFragment, val mode: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.viewModel.setQuantity(value)
    }
}

/**
 * The price popup: mode 0 (its dismissal) hides it and notes when; mode 1 (the price's info tap)
 * shows it, unless it was dismissed by this same tap a moment ago.
 */
class StateResetAction(val dismissTime: MutableLongState, val visible: MutableState<Boolean>, val mode: Int = 0) : () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            dismissTime.longValue = SystemClock.uptimeMillis()
            visible.value = false
        } else if (SystemClock.uptimeMillis() - dismissTime.longValue > 300) {
            visible.value = true
        }
    }
}

/** Once the price is known: the checkout is tracked as shown with it. */
class PriceSpecCollectJob(
    val fragment: CheckoutFragment,
    val keys: State<*>,
    val priceSpecification: State<*>,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.trackEvent(AnalyticsEvent.SCREEN_CHECKOUT, mapOf(AnalyticsParam.ITEM_TYPE to fragment.viewModel.currentItem()?.itemTypeForTrackingValue()))
    }
}

/** Address saved: back to the checkout. */
class CheckoutEventHandler(val fragment: CheckoutFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.navController?.popBackStack(CheckoutRoute.CHECKOUT.route, false)
    }
}

object CheckoutComposableSingletons {
    /** The dimmed layer the checkout fades in from (CheckoutScreen hides it once shown). */
    val overlayContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize().background(Color(0x66000000)))
    }
}

object DeliveryMethodMapping {
    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(DeliveryMethod.entries.size).also {
        it[DeliveryMethod.PICKUP.ordinal] = 1
        it[DeliveryMethod.PARCEL_DELIVERY.ordinal] = 2
        it[DeliveryMethod.HOME_DELIVERY.ordinal] = 3
    }
}
