/*
 * Builds the checkout screen as one scrolling column that is called with a hand-passed composer.
 * The quantity stepper's taps compute the quantity plus or minus one and hand it to
 * onQuantityChange. The price box reports its layout position into coordinatesState so the caller
 * can place content against it. On first composition it sets overlayHiddenState, and
 * CheckoutContent reads that state. Most other parameters feed texts, the payment method area and
 * the buttons' callbacks.
 */
package app.checkout

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.AppUiUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.user.requests.UserAddress
import T.compose

/**
 * The checkout screen, as CheckoutContent calls it with the composer passed by hand: the item,
 * the price (its info tap opens the price popup), the quantity between 1 and [purchaseLimit], the
 * payment method, the parcel address for a delivered item, pay, and the terms and privacy links.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CheckoutScreen(
    priceSpecification: PriceSpecification?, quantity: Int, price: Price?, pickupInterval: PickupInterval?,
    logoUrl: String?, displayName: String?, subtitle: String, onPickupInfoClick: Function0<*>, purchaseLimit: Int,
    onTermsClick: Function0<*>, onPrivacyClick: Function0<*>, onLinkClicked: Function1<*, *>,
    onPaymentSheetOpen: Function0<*>, onPaymentMethodClick: Function0<*>, onPayClick: Function0<*>,
    onAddressClick: Function0<*>, paymentMethods: PaymentMethods?, onQuantityChange: Function1<*, *>,
    isLoading: Boolean, isManufacturer: Boolean, coverUrl: String?, isoCode: String?, estimatedDelivery: String?,
    userAddress: UserAddress?, deliveryLabel: String, hasBankTransactionFee: Boolean, showCardIssueWarning: Boolean,
    paymentMethodsLoading: Boolean, itemDescription: String, coordinatesState: MutableState<LayoutCoordinates?>,
    overlayHiddenState: MutableState<Boolean>, onPriceInfoClick: Function0<*>,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
) = composer.compose {
    // The unchecked cast checks only that this is a Function1; a lambda that expects another
    // argument type fails when the stepper calls it.
    val setQuantity = onQuantityChange as (Int) -> Unit
    // The checkout fades in from CheckoutContent's overlay: shown, it hides the overlay.
    LaunchedEffect(Unit) { overlayHiddenState.value = true }
    // verticalScroll lets the content scroll when it is taller than the sheet.
    Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(displayName.orEmpty())
        Text(subtitle)
        Text(itemDescription)
        Text(deliveryLabel, Modifier.clickable { onPickupInfoClick() })
        // onGloballyPositioned runs after each layout pass, so coordinatesState always holds the
        // price box's latest position.
        Box(Modifier.onGloballyPositioned { coordinatesState.value = it }.clickable { onPriceInfoClick() }) {
            AppUiUtils.PriceSpecificationView(priceSpecification)
        }
        // Both lambdas step from the quantity passed in and do not clamp it themselves. With
        // quantity 2 they send 3 or 1. The stepper receives purchaseLimit for its bounds.
        AppUiUtils.QuantityStepper({ setQuantity(quantity + 1) }, { setQuantity(quantity - 1) }, quantity, purchaseLimit, currentComposer, 0)
        // While payment methods load, an ellipsis takes the place of the method picker.
        if (paymentMethodsLoading) Text("…")
        else AnimatedContent(paymentMethods.orEmpty(), Modifier.clickable { onPaymentMethodClick() }) {
            // PaymentMethodContent returns a function that is invoked here with the current
            // composer and no change flags.
            app.ui.orders.PaymentMethodContent(false)(this, it, currentComposer, 0)
        }
        // Only delivered items show the address row. With an address set it reads, for example, "1
        // High St, Leeds"; without one it shows the parcel address prompt.
        if (isManufacturer) {
            Text(
                userAddress?.let { it.addressLine + ", " + it.city } ?: stringResource(R.string.checkout_parcel_address),
                Modifier.clickable { onAddressClick() },
            )
        }
        // The pay button is disabled while isLoading is true, so onPayClick cannot fire during
        // that time.
        Button(onClick = { onPayClick() }, enabled = !isLoading) { Text(stringResource(R.string.checkout_pay)) }
        Row {
            TextButton(onClick = { onTermsClick() }) { Text(stringResource(R.string.checkout_terms)) }
            TextButton(onClick = { onPrivacyClick() }) { Text(stringResource(R.string.checkout_privacy)) }
        }
    }
}
