/*
 * Provides two checkout screens, selected by mode: mode 0 shows the charity screen and any other
 * mode shows the parcel address entry form. The charity branch first selects a charity payment
 * method on the view model, then wires fragment callbacks into CharityScreen. The address branch
 * subscribes to the view model's address entry event, expands the bottom sheet and renders the
 * form.
 */
package app.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.NavBackStackEntry
import callbacks.IndexedCallback
import charity.CharityScreen
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import handlers.FragmentCallback
import observers.EventObserver
import parcel.ParcelAddressEntryScreen

class NavScreenContent(val fragment: CheckoutFragment, val mode: Int) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (mode) {
            0 -> {
                // Pre-select the first real charity payment method, if there is one
                val charityMethod = fragment.viewModel.paymentMethods.value
                    .filter { it.paymentProvider == PaymentProvider.CHARITY && it.paymentType != PaymentType.FAKE_DOOR }
                    .firstOrNull()
                // When no method matches, the current selection is left unchanged.
                if (charityMethod != null) {
                    fragment.viewModel.selectPaymentMethod(charityMethod)
                }
                val uriHandler = LocalUriHandler.current
                // The current item must be a CharityItem here; any other type, or null, makes this
                // cast throw.
                val product = fragment.viewModel.currentItem() as CharityItem
                val onClose = remember(fragment) { CheckoutAction(fragment, 2) }
                // Also keyed on uriHandler, so the link callback is rebuilt if the composition's
                // URI handler changes.
                val onLinkClick = remember(fragment, uriHandler) { FragmentCallback(5, fragment, uriHandler) }
                val onContinue = remember(fragment) { CheckoutAction(fragment, 3) }
                CharityScreen(
                    charityItem = product,
                    onClose = onClose,
                    onLinkClick = onLinkClick,
                    onContinue = onContinue
                )
            }
            else -> {
                val addressEntryEvent = fragment.viewModel.addressEntryEvent
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // Remembering the observer means each recomposition passes the same instance to
                // observe for the same lifecycle owner.
                val observer = remember(fragment) { EventObserver(1, CheckoutEventHandler(fragment, 2)) }
                addressEntryEvent.observe(viewLifecycleOwner, observer)
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                val content = remember { ParcelAddressFormReference }
                val onResult = remember { IndexedCallback(10) }
                ParcelAddressEntryScreen(content, onResult = onResult)
            }
        }
    }
}
