/*
 * Renders the checkout destination on every invocation. It reads view-model values through l0_2.K,
 * derives item display data, keeps local state objects between invocations, and passes everything
 * to CheckoutScreen inside a Box with an animated overlay on top. Each stored callback or state is
 * read back with composerImpl.P() and rebuilt only when that returns the sentinel T.m_2.a or a
 * change check on its inputs returns true, so most invocations reuse the same instances. Z(...)
 * and t(false) calls stay paired around each stored value.
 */
package app.checkout

import androidx.compose.ui.Modifier
import T.*
import R.l0_2
import T.R0_2
import T.j0_2
import T.k0_2
import T.q0_2
import T.s1_2
import T.v0_2
import app.obnedor.callbacks.ActionDispatcher
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import popup.PopupContent
import orders.CheckoutViewModel

/** Checkout screen destination content; drives the composer groups by hand. */
class CheckoutContent(
    @JvmField val paymentSheetVisible: k0_2<Boolean>,
    @JvmField val effectKeys: s1_2<*>,
    @JvmField val fragment: CheckoutFragment
) : Function4<z.r_2, androidx.navigation.NavBackStackEntry, T.n_2, Int, Unit> {

    /**
     * The changed flag is not read, so the whole body runs on each invocation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: z.r_2, entry: androidx.navigation.NavBackStackEntry, composer: T.n_2, changed: Int) {
        val fragment = fragment
        val behavior: BottomSheetBehavior<*>? = fragment.bottomSheetBehavior
        // bottomSheetBehavior may be null; when it is present, its state is set to 3 every time
        // this runs.
        if (behavior != null) {
            behavior.state = 3
        }
        // Each view-model value is passed to l0_2.K with the composer, and only the returned
        // object's value is read further down.
        val priceSpecificationState: s1_2<*> = l0_2.K(fragment.viewModel.priceSpecification, composer)
        val priceState: s1_2<*> = l0_2.K(fragment.viewModel.price, composer)
        val quantityState: s1_2<*> = l0_2.K(fragment.viewModel.quantity, composer)
        val userAddressState: s1_2<*> = l0_2.K(fragment.viewModel.userAddress, composer)
        // currentItem() is fetched again for each derived value. isManufacturer compares itemType,
        // while isoCode and estimatedDelivery require an actual ManufacturerItem and are null
        // otherwise.
        val item: BasicItem? = fragment.viewModel.currentItem()
        val isManufacturer = item?.itemType == ItemType.MANUFACTURER
        val item1 = fragment.viewModel.currentItem()
        val manufacturerItem: BasicItem? = if (item1 is ManufacturerItem) item1 else null
        val isoCode = manufacturerItem?.store?.storeLocation?.address?.pickupCountry?.isoCode
        val item3 = fragment.viewModel.currentItem()
        val manufacturerItem1: ManufacturerItem? = if (item3 is ManufacturerItem) item3 else null
        val estimatedDelivery = manufacturerItem1?.information?.manufacturerInformation?.estimatedDelivery
        val paymentMethodsState: s1_2<*> = l0_2.K(fragment.viewModel.paymentMethods, composer)
        val paymentMethodsLoadingState: s1_2<*> = l0_2.K(fragment.viewModel.isPaymentMethodsLoading, composer)
        val loadingState: s1_2<*> = l0_2.K(fragment.viewModel.isLoading, composer)
        // While the error value is non-null, each invocation requests navigation to
        // CheckoutRoute.ERROR_VIEW; without a navController nothing happens.
        if (l0_2.K(fragment.viewModel.error, composer).value != null) {
            val navController = fragment.navController
            if (navController != null) {
                i2.r_2.n(navController, CheckoutRoute.ERROR_VIEW.route, null, 6)
            }
        }
        // The coordinates state starts as P0(null) and is created only when P() returns the
        // sentinel, so the same object is shared later by the popup and CheckoutScreen.
        val composerImpl = composer as T.s_2
        composerImpl.Z(545590954)
        var coordinatesValue = composerImpl.P()
        val empty = T.m_2.a
        if (coordinatesValue === empty) {
            coordinatesValue = l0_2.P0(null)
            composerImpl.k0(coordinatesValue)
        }
        val coordinatesState = coordinatesValue as k0_2<y0.v_2?>
        // Dialog visibility, dismiss time and overlay-hidden follow the same create-once pattern,
        // with initial values false, 0L and false.
        var dialogValue = A.k_2.t(composerImpl, false, 545594039)
        if (dialogValue === empty) {
            dialogValue = l0_2.P0(false)
            composerImpl.k0(dialogValue)
        }
        val dialogVisibleState = dialogValue as k0_2<Boolean>
        var timeValue = A.k_2.t(composerImpl, false, 545596740)
        if (timeValue === empty) {
            timeValue = q0_2(0L)
            composerImpl.k0(timeValue)
        }
        val dismissTimeState = timeValue as j0_2
        // Because overlayHiddenState starts false, the overlay drawn at the end is visible until
        // something sets it true.
        var overlayValue = A.k_2.t(composerImpl, false, 545600803)
        if (overlayValue === empty) {
            overlayValue = l0_2.P0(false)
            composerImpl.k0(overlayValue)
        }
        val overlayHiddenState = overlayValue as k0_2<Boolean>
        composerImpl.t(false)
        composerImpl.Z(545604286)
        val priceSpecification = priceSpecificationState.value as PriceSpecification?
        val currency = priceSpecification?.total?.code
        // The price effect is registered only when the total carries a non-empty currency code
        // such as "EUR"; a null specification, a null total or "" skips it. The effect's key is
        // effectKeys' list value.
        if (currency != null && currency.length != 0) {
            val keys = effectKeys
            val keyList = keys.value as List<*>?
            composerImpl.Z(545607767)
            // PriceSpecCollectJob is rebuilt when the fragment, effectKeys or price-specification
            // check reports a change, or when nothing is stored yet.
            val effectChanged = composerImpl.i(fragment) or composerImpl.g(keys) or composerImpl.g(priceSpecificationState)
            var effectValue = composerImpl.P()
            if (effectChanged || effectValue === empty) {
                effectValue = PriceSpecCollectJob(fragment, keys, priceSpecificationState, null)
                composerImpl.k0(effectValue)
            }
            val effect = effectValue as Function2<*, *, *>
            composerImpl.t(false)
            T.S_2.c(keyList, effect, composerImpl)
        }
        composerImpl.t(false)
        composerImpl.Z(545616552)
        // The popup needs dialogVisibleState to be true and coordinates to be non-null. A visible
        // dialog with null coordinates draws nothing.
        if (dialogVisibleState.value as Boolean) {
            val coordinates = coordinatesState.value as y0.v_2?
            if (coordinates != null) {
                composerImpl.Z(495078798)
                var dismissValue = composerImpl.P()
                if (dismissValue === empty) {
                    // Built once over the dismiss-time and dialog states, with no change check,
                    // since both states are themselves created once.
                    dismissValue = StateResetAction(dismissTimeState, dialogVisibleState)
                    composerImpl.k0(dismissValue)
                }
                val onDismiss = dismissValue as Function0<*>
                composerImpl.t(false)
                PopupContent.show(dialogVisibleState, coordinates, onDismiss, composerImpl, 390)
            }
        }
        composerImpl.t(false)
        // Box layout node
        composerImpl.Z(733328855)
        val modifier = Modifier
        val measurePolicy = F.o_2.c(f0.a_2.a, false, composerImpl)
        composerImpl.Z(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap: v0_2 = composerImpl.p()
        val nodeFactory = A0.l_2.b
        val materialized = androidx.compose.ui.layout.a_2.j(modifier)
        // If composerImpl.a is not a T.e_2, l0_2.t0() is called and a NullPointerException is
        // thrown before any layout work.
        if (composerImpl.a !is T.e_2) {
            l0_2.t0()
            throw NullPointerException()
        }
        composerImpl.c0()
        // nodeFactory is passed to o only when composerImpl.O is true; otherwise n0() is called.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.n0()
        }
        l0_2.a1(composerImpl, measurePolicy, A0.l_2.e)
        l0_2.a1(composerImpl, localMap, A0.l_2.d)
        val setKeyHash = A0.l_2.f
        // The key hash goes to s2.r_2.u when O is set or when P() differs from compoundKeyHash.
        if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
            s2.r_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
        }
        K3.a_2.A(0, materialized, R0_2(composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        composerImpl.Z(495089635)
        // OnLinkClickedReference with index 1 is rebuilt only when composerImpl.i(fragment)
        // reports a change or nothing is stored yet. The callbacks below repeat this pattern.
        val linkChanged = composerImpl.i(fragment)
        var linkValue = composerImpl.P()
        if (linkChanged || linkValue === empty) {
            linkValue = OnLinkClickedReference(fragment, 1)
            composerImpl.k0(linkValue)
        }
        val linkReference = linkValue as Function1<*, *>
        composerImpl.t(false)
        val priceSpecification1 = priceSpecificationState.value as PriceSpecification?
        val quantity = (quantityState.value as Number).toInt()
        val pickupInterval: PickupInterval? = fragment.viewModel.currentItem()?.pickupInterval
        val logoUrl = fragment.viewModel.currentItem()?.logoPicture?.currentUrl
        val displayName = fragment.viewModel.currentItem()?.displayName
        val subtitle = fragment.viewModel.itemSubtitle()
        val viewModel: CheckoutViewModel = fragment.viewModel
        val item8 = viewModel.currentItem()
        // Uses userPurchaseLimit unless it is null or 0, then falls back to itemsAvailable, or 0
        // with no item. Examples: limit 2 with 5 available gives 2; limit 0 with 5 available gives
        // 5; limit null with 5 available gives 5.
        val purchaseLimit: Int
        if (item8?.userPurchaseLimit != null) {
            val item10 = viewModel.currentItem()
            if (item10 == null || item10.userPurchaseLimit != 0) {
                val item11 = viewModel.currentItem()!!
                purchaseLimit = item11.userPurchaseLimit
            } else {
                val item9 = viewModel.currentItem()
                purchaseLimit = item9?.itemsAvailable ?: 0
            }
        } else {
            val item9 = viewModel.currentItem()
            purchaseLimit = item9?.itemsAvailable ?: 0
        }
        val paymentMethods = paymentMethodsState.value as PaymentMethods?
        val coverUrl = fragment.viewModel.currentItem()?.information?.coverPicture?.currentUrl
        val userAddress = userAddressState.value as UserAddress?
        val price = priceState.value as Price?
        val deliveryMethod: DeliveryMethod? = fragment.viewModel.currentItem()?.store?.deliveryMethod
        // A null delivery method gives -1; otherwise the index is the switch-mapping entry at the
        // enum ordinal.
        val deliveryIndex = if (deliveryMethod == null) -1 else DeliveryMethodMapping.`$EnumSwitchMapping$0`[deliveryMethod.ordinal]
        // Indexes 1 and 2 each pick their own string resource; -1, 3 and any other index share one
        // fallback resource.
        val deliveryLabel = if (deliveryIndex != 1) {
            if (deliveryIndex != 2) {
                if (deliveryIndex != 3) fragment.getString(2132018485) else fragment.getString(2132018485)
            } else {
                fragment.getString(2132018486)
            }
        } else {
            fragment.getString(2132018484)
        }
        // Both settings are read from getAppSettings() on each invocation; hasBankTransactionFee
        // is true whenever bankTransactionFee is non-null.
        val hasBankTransactionFee = fragment.viewModel.settingsRepository.getAppSettings().bankTransactionFee != null
        val showCardIssueWarning = fragment.viewModel.settingsRepository.getAppSettings().showCardIssueWarning
        val paymentMethodsLoading = paymentMethodsLoadingState.value as Boolean
        val context = fragment.context
        // currentItem() is asserted non-null here, so this content must not run before the view
        // model holds an item.
        val item12 = fragment.viewModel.currentItem()!!
        val itemDescription = util.AppUtils.itemDescription(context, item12)
        val isLoading = loadingState.value as Boolean
        // The pickup, terms, privacy, pay and address callbacks are CheckoutFragmentAction with
        // ids 4, 5, 6, 7 and 8. Each has its own group and is rebuilt only when the fragment check
        // changes.
        composerImpl.Z(495133569)
        val pickupInfoChanged = composerImpl.i(fragment)
        var pickupInfoValue = composerImpl.P()
        if (pickupInfoChanged || pickupInfoValue === empty) {
            pickupInfoValue = CheckoutFragmentAction(fragment, 4)
            composerImpl.k0(pickupInfoValue)
        }
        val onPickupInfoClick = pickupInfoValue as Function0<*>
        composerImpl.t(false)
        composerImpl.Z(495110571)
        val termsChanged = composerImpl.i(fragment)
        var termsValue = composerImpl.P()
        if (termsChanged || termsValue === empty) {
            termsValue = CheckoutFragmentAction(fragment, 5)
            composerImpl.k0(termsValue)
        }
        val onTermsClick = termsValue as Function0<*>
        composerImpl.t(false)
        composerImpl.Z(495114862)
        val privacyChanged = composerImpl.i(fragment)
        var privacyValue = composerImpl.P()
        if (privacyChanged || privacyValue === empty) {
            privacyValue = CheckoutFragmentAction(fragment, 6)
            composerImpl.k0(privacyValue)
        }
        val onPrivacyClick = privacyValue as Function0<*>
        composerImpl.t(false)
        val onLinkClicked = linkReference as Function1<*, *>
        composerImpl.Z(495119841)
        val sheetChanged = composerImpl.i(fragment)
        var sheetValue = composerImpl.P()
        val sheetVisible = paymentSheetVisible
        if (sheetChanged || sheetValue === empty) {
            // The ActionDispatcher gets 6 and the same paymentSheetVisible state that
            // ActionCallback receives below. Its rebuild depends only on the fragment check.
            sheetValue = ActionDispatcher(6, sheetVisible, fragment)
            composerImpl.k0(sheetValue)
        }
        val onPaymentSheetOpen = sheetValue as Function0<*>
        composerImpl.t(false)
        composerImpl.Z(495140320)
        val paymentChanged = composerImpl.g(paymentMethodsState) or composerImpl.g(paymentMethodsLoadingState) or composerImpl.i(fragment)
        var paymentValue = composerImpl.P()
        if (paymentChanged || paymentValue === empty) {
            // Arguments go in the slot order that ActionCallback branch 0 casts: sheet state,
            // fragment, methods state, loading state. The callback is rebuilt when either state
            // object or the fragment check changes.
            val callback = ActionCallback(0, sheetVisible, fragment, paymentMethodsState, paymentMethodsLoadingState)
            composerImpl.k0(callback)
            paymentValue = callback
        }
        val onPaymentMethodClick = paymentValue as Function0<*>
        composerImpl.t(false)
        composerImpl.Z(495169265)
        val payChanged = composerImpl.i(fragment)
        var payValue = composerImpl.P()
        if (payChanged || payValue === empty) {
            payValue = CheckoutFragmentAction(fragment, 7)
            composerImpl.k0(payValue)
        }
        val onPayClick = payValue as Function0<*>
        composerImpl.t(false)
        composerImpl.Z(495177008)
        val addressChanged = composerImpl.i(fragment)
        var addressValue = composerImpl.P()
        if (addressChanged || addressValue === empty) {
            addressValue = CheckoutFragmentAction(fragment, 8)
            composerImpl.k0(addressValue)
        }
        val onAddressClick = addressValue as Function0<*>
        composerImpl.t(false)
        // Quantity changes go through FragmentValueCallback with index 1.
        composerImpl.Z(495091564)
        val quantityChanged = composerImpl.i(fragment)
        var quantityValue = composerImpl.P()
        if (quantityChanged || quantityValue === empty) {
            quantityValue = FragmentValueCallback(fragment, 1)
            composerImpl.k0(quantityValue)
        }
        val onQuantityChange = quantityValue as Function1<*, *>
        // A second StateResetAction over the same two states, with the extra argument 1, created
        // once and never change-checked.
        var overlayDismissValue = A.k_2.t(composerImpl, false, 495232323)
        if (overlayDismissValue === empty) {
            overlayDismissValue = StateResetAction(dismissTimeState, dialogVisibleState, 1)
            composerImpl.k0(overlayDismissValue)
        }
        val onOverlayDismiss = overlayDismissValue as Function0<*>
        composerImpl.t(false)
        // Arguments are positional, and neighbours such as onTermsClick and onPrivacyClick share a
        // type, so swapping them still compiles. coordinatesState and overlayHiddenState are
        // passed as state objects rather than values.
        CheckoutScreen(
            priceSpecification1, quantity, price, pickupInterval, logoUrl, displayName, subtitle, onPickupInfoClick,
            purchaseLimit, onTermsClick, onPrivacyClick, onLinkClicked, onPaymentSheetOpen, onPaymentMethodClick,
            onPayClick, onAddressClick, paymentMethods, onQuantityChange, isLoading, isManufacturer, coverUrl, isoCode,
            estimatedDelivery, userAddress, deliveryLabel, hasBankTransactionFee, showCardIssueWarning,
            paymentMethodsLoading, itemDescription, coordinatesState, overlayHiddenState, onOverlayDismiss,
            composerImpl, 0, 0, 805306368, 54
        )
        // The overlay shows while overlayHiddenState is false. It is aligned in the Box with
        // f0.a_2.h, and its enter and exit transitions are both built from A.f_2.i(300, 0, null,
        // 6).
        W2.f_2.H(
            !(overlayHiddenState.value as Boolean),
            boxScope.a(modifier, f0.a_2.h),
            androidx.compose.animation.b_2.c(A.f_2.i(300, 0, null, 6), 2),
            androidx.compose.animation.b_2.d(A.f_2.i(300, 0, null, 6), 2),
            null,
            CheckoutComposableSingletons.overlayContent,
            composerImpl,
            200064,
            16
        )
        // Runs last, after the overlay, and ends the section begun at the Box layout comment, so
        // further Box content belongs before it.
        A.k_2.D(composerImpl, false, true, false, false)
    }
}
