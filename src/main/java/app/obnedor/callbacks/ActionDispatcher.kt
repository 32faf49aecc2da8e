/*
 * Runs one of thirty UI callbacks from a single Function0 object. The opcode picks a branch, and
 * that branch casts the two captured values to the types it expects and acts on them. Opcodes 0
 * through 28 each have their own branch, and any other value falls to the final voucher branch. A
 * caller must pair each opcode with values of the matching types, or the cast throws
 * ClassCastException when the object is invoked. Branches call a captured lambda, navigate, record
 * an analytics event, or start a coroutine task on a supplied scope or a view model's
 * viewModelScope. The dispatcher itself keeps no state beyond its three construction-time fields.
 */
package app.obnedor.callbacks

import B0.b1_2
import B0.a
import J.K_2
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.badges.BadgeViewModel
import banners.DiscoverBanner
import banners.OrderReadyBanner
import banners.OrderUpdateBanner
import stampcardstate.StampCardState
import app.checkout.CheckoutFragment as CheckoutConfig
import cityguide.CityGuideInfoFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import app.discover.DiscoverFragment as FragmentDiscover
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.ItemBucket
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.badge.BadgeButton
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import com.google.android.gms.maps.CameraUpdateFactory
import composetasks.StateUpdateTask
import discoverbuckets.BucketsHolder
import seltaria.FlashSaleItemView
import hiddenstores.DeleteHiddenStoreTask
import keys.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.ImageLoader
import app.location.LocationOptions
import app.location.LocationQuery
import locationservice.LocationProvider
import mainscreen.DiscoverRefreshTask
import app.rewards.compose.CancelOrderCoroutine
import mapcamera.moveTo
import maps.MapAdapter
import app.map.HideStateLambda
import app.map.SwipeToDismissState as MapSheetState
import mapsheet.MapSheetValue
import mapview.MapController
import app.compose.lambdas.NavGraphLambda
import orderdialog.DialogTask
import payments.DeleteCardTask
import prefs.UserPreferences
import app.dordevio.RewardsNotRedeemedSurveyViewModel
import app.dordevio.RewardsRedeemedSurveyViewModel
import app.order.ui.TextOptions
import app.launcher.CoroutineLauncher
import support.SupportRequestTask
import app.vouchers.ui.FetchVouchersCoroutine

/**
 * Runs one of several UI actions, chosen by [opcode], on the two captured values.
 */
class ActionDispatcher(
    @JvmField val opcode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Unit> {
    /**
     * Casts to concrete classes fail as soon as a branch runs. Casts to function types check only
     * that the value is a function of that arity, so a lambda with the wrong parameter types fails
     * only when it is called.
     */
    override fun invoke() {
        when (opcode) {
            // Passes the badge button's ctaDestination to the captured one-argument callback,
            // whatever type that destination has.
            0 -> (first as (Any?) -> Unit)(
                (second as BadgeButton).ctaDestination,
            )

            // The click callback runs before isPending is cleared, so the view model still reports
            // pending while the callback executes. If the callback throws, isPending keeps its
            // previous value.
            1 -> {
                val onClick = first as () -> Unit
                val viewModel = second as BadgeViewModel
                onClick()
                viewModel.isPending = false
            }

            // Navigates to the route carried by the TextOptions, passing NavGraphLambda built from
            // the same controller and the number 2 as the second navigate argument.
            2 -> {
                val navController = first as NavHostController
                val route = (second as TextOptions).route
                navController.navigate(
                    route,
                    NavGraphLambda(navController, 2),
                )
            }

            // Uri.parse does not validate the string, so whatever URL was captured is handed to
            // the system as is in a generic ACTION_VIEW intent.
            3 -> {
                val context = first as Context
                val url = second as String
                val webpage = Uri.parse(url)
                context.startActivity(Intent(Intent.ACTION_VIEW, webpage))
            }

            // Hands the captured PaymentMethods to the captured callback unchanged.
            4 -> (
                first as (PaymentMethods) -> Unit
            )(second as PaymentMethods)

            // Asks the checkout view model for a redirect URL and forwards it to onSelectNewCard's
            // method a only when one exists. A null URL makes this branch do nothing.
            5 -> {
                val checkout = first as CheckoutConfig
                val onSelectNewCard = second as b1_2
                val url =
                    checkout.viewModel.redirectUrl()

                if (url != null) {
                    onSelectNewCard.a(url)
                }
            }

            6 -> {
                val areOtherPaymentsVisible = first as MutableState<Boolean>
                val checkout = second as CheckoutConfig

                // The visible-options state is set to true before any tracking work. When
                // currentItem() returns null, the item-type value is null, and it is still put
                // into the map under ITEM_TYPE.
                areOtherPaymentsVisible.value = true
                val checkoutViewModel =
                    checkout.viewModel
                val eventName =
                    AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD
                val paramItemType =
                    AnalyticsParam.ITEM_TYPE
                val data =
                    checkout.viewModel.currentItem()
                checkoutViewModel.trackEvent(
                    eventName,
                    mutableMapOf(
                        paramItemType to
                            data?.itemTypeForTrackingValue(),
                    ),
                )
            }

            // Starts StateUpdateTask for the K_2 state on the supplied scope. The call returns at
            // once and the task runs within that scope.
            7 -> {
                val scope = first as CoroutineScope
                val state = second as K_2
                scope.launch(
                    block =
                        StateUpdateTask(state, null),
                )
            }

            // Forwards the flash-sale item to the view's onItemClick with false as the second
            // argument.
            8 -> (first as FlashSaleItemView).onItemClick(
                second as FlashSalesItem,
                false,
            )

            // Treats the first value as the long-click handler and invokes it with the item.
            9 -> {
                val onLongClick = first as (FlashSalesItem) -> Unit
                val item = second as FlashSalesItem
                onLongClick(item)
            }

            10 -> {
                val event = first as OrderReadyBanner
                val activity = second as MainActivity

                // Opens the order by orderId. When the order has no orderType, a fixed default
                // order type is used instead.
                val orderId = event.order.orderId
                activity.navigator.openOrder(
                    orderId =
                        orderId,
                    orderType =
                        event.order.orderType ?: OrderType.MAGIC_BAG,
                )

                // The banner is dismissed only after navigation. bannerBinding is force-unwrapped,
                // so a null binding throws NullPointerException here, after the order has already
                // been opened.
                activity.bannerController.dismiss(activity.bannerBinding!!)
            }

            11 -> {
                val event = first as OrderUpdateBanner
                val activity = second as MainActivity

                val invitationId = event.order.invitationId
                val order = event.order

                // Takes the invitation path whenever invitationId is non-null, even if an orderId
                // is also present. Only without an invitation does it open by orderId, and both
                // paths apply the same default order type.
                if (invitationId != null) {
                    activity.navigator.openOrder(
                        invitationId =
                            order.invitationId,
                        orderType =
                            order.orderType ?: OrderType.MAGIC_BAG,
                    )
                } else {
                    activity.navigator.openOrder(
                        orderId =
                            order.orderId,
                        orderType =
                            order.orderType ?: OrderType.MAGIC_BAG,
                    )
                }

                // Dismisses the banner the same way as opcode 10, with the same non-null
                // requirement on bannerBinding.
                val bannerController = activity.bannerController
                bannerController.dismiss(activity.bannerBinding!!)
            }

            12 -> {
                val event = first as DiscoverBanner
                val activity = second as MainActivity

                // Acts only when the banner is active and the navigator's current fragment is the
                // discover fragment; otherwise the branch does nothing. When it acts, it hides the
                // verify-email banner and then launches a refresh on the main view model's scope.
                if (event.isActive) {
                    if (activity.navigator.currentFragment() is FragmentDiscover) {
                        val fragment = activity.navigator.currentFragment()
                            as FragmentDiscover
                        fragment.hideVerifyEmailBanner()

                        val mainViewModel =
                            activity.viewModel
                        mainViewModel.viewModelScope.launch(
                            block =
                                DiscoverRefreshTask(mainViewModel, null),
                        )
                    }
                }
            }

            13 -> {
                val activity = first as MainActivity
                val orders = second as List<BriefOrder>

                val mainViewModel =
                    activity.viewModel
                // Only the first order is read, so an empty list throws IndexOutOfBoundsException.
                // Missing store or item info becomes a null argument rather than a failure.
                // Example: a single order whose briefStoreInfo is null passes a null storeName
                // along with its itemId.
                val firstOrder = orders[0]

                val storeName = firstOrder.briefStoreInfo?.storeDisplayName
                val itemId = firstOrder.briefItemInfo?.itemId

                // Records the order with a fixed item-type label and null for both middle
                // arguments.
                mainViewModel.eventTrackingManager.trackOrder(
                    "Magic Bag",
                    null,
                    null,
                    storeName,
                    itemId,
                )
            }

            14 -> {
                val fragment = first as CityGuideInfoFragment
                val mapAdapter = second as MapAdapter
                val cityGuide = fragment.cityGuide

                // Three cases are tried in order. A loaded city guide fits the camera to the
                // guide's bounds. Failing that, when no location is available and no recenter is
                // requested, the map returns to the last browsed point. Otherwise it centers on
                // the fragment's map position.
                if (cityGuide != null) {
                    // The bounds are built with the south-east corner first and the north-west
                    // corner second, the order in which LocationOptions receives them here.
                    val cityBounds =
                        LocationOptions(
                            LatLngInfo(
                                cityGuide.southEastLocation.latitude,
                                cityGuide.southEastLocation.longitude,
                            ),
                            LatLngInfo(
                                cityGuide.northWestLocation.latitude,
                                cityGuide.northWestLocation.longitude,
                            ),
                        )
                    // The adapter is cast to MapController, so this branch needs a MapAdapter that
                    // is one. The camera update uses zero padding around the bounds and is handed
                    // to the map's method i.
                    val mapController = mapAdapter as MapController
                    val latLngBounds = MapController.toLatLngBounds(cityBounds)
                    mapController.map.i(
                        CameraUpdateFactory.newLatLngBounds(latLngBounds, 0),
                    )
                } else if (!fragment.locationProvider.isLocationAvailable() &&
                    !MainActivity.recenterOnUser
                ) {
                    // Last browsed position, stored per user as raw double bits
                    val preferences = UserPreferences.preferences()
                    // Each coordinate is read under a per-user key, and the stored Long is turned
                    // back into a Double with Double.fromBits. When nothing is stored, the default
                    // 0.0.toBits() decodes to 0.0. Example: a stored value of 52.37.toBits() reads
                    // back as exactly 52.37.
                    val userId = UserPreferences.userId()
                    val lastLat =
                        Double.fromBits(
                            preferences.getLong(
                                PreferenceKeys.forUser("$userId", "lat_browse"),
                                0.0.toBits(),
                            ),
                        )
                    // The preferences and user id are fetched a second time for the longitude
                    // read, using the same lookups as the latitude read.
                    val preferences2 = UserPreferences.preferences()
                    val userId2 = UserPreferences.userId()
                    val lastLng =
                        Double.fromBits(
                            preferences2.getLong(
                                PreferenceKeys.forUser("$userId2", "lng_browse"),
                                0.0.toBits(),
                            ),
                        )

                    val zoom = LocationProvider.defaultZoom()
                    val latLng = LatLngInfo(lastLat, lastLng)
                    // The last browsed point is wrapped in a LocationQuery, and the adapter moves
                    // to it at the provider's default zoom.
                    val query = LocationQuery(latLng, null, null, null, 14)
                    fragment.mapAdapter.moveTo(query, zoom)
                } else {
                    // recenterOnUser is reset to false after centering. A later call with no city
                    // guide and no location available therefore takes the last-browsed path
                    // instead of this one.
                    fragment.centerMap(
                        fragment.mapPosition,
                        LocationProvider.defaultZoom(),
                    )
                    MainActivity.recenterOnUser = false
                }
            }

            15 -> {
                val sheetState = first as MapSheetState
                val scope = second as CoroutineScope

                // Launches the hide task only while the sheet's current value, read from the
                // draggable state's f, is not Hidden. A sheet that is already hidden makes this
                // branch a no-op.
                if (sheetState.draggableState.f.value != MapSheetValue.Hidden) {
                    CoroutineLauncher.launchTask(
                        scope,
                        HideStateLambda(sheetState),
                    )
                }
            }

            16 -> {
                val activity = first as ManufacturerOrderActivity
                val showDialog = second as MutableState<Boolean>
                with(activity) {
                    val orderViewModel = viewModel
                    val order = orderViewModel.orderStateFlow.value

                    // Cancellation starts only when the order flow currently holds an order. The
                    // dialog is closed in either case, right after launch returns and without
                    // waiting for the cancellation to finish.
                    if (order != null) {
                        orderViewModel.viewModelScope.launch(
                            block =
                                { CancelOrderCoroutine(orderViewModel, order).run() },
                        )
                    }

                    showDialog.value = false
                }
            }

            17 -> {
                val activity = first as ManufacturerOrderActivity
                val onConnected = second as () -> Unit

                // Runs the callback only when ImageLoader reports a network. Otherwise it shows
                // the network error text as a long toast, and the callback is not called.
                if (ImageLoader.isNetworkAvailable(activity)) {
                    onConnected()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error_network),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            18 -> {
                val myOrder = first as Order
                val navController = second as NavHostController

                val id = myOrder.itemId

                // Opens the donation_item route with the order's itemId, and does nothing when
                // itemId is null. Example: itemId 42 navigates to donation_item/42.
                if (id != null) {
                    navController.navigate("donation_item/$id")
                }
            }

            // Launches DialogTask on the given scope with the dialog state. This branch hands the
            // state over and does not change it itself.
            19 -> {
                val scope = first as CoroutineScope
                val showDialog = second as MutableState<Boolean>
                scope.launch(
                    block =
                        DialogTask(showDialog, null),
                )
            }

            20 -> {
                val survey = first as StampCardState
                val onFinished = second as () -> Unit

                val answers =
                    survey.stamps
                // The survey counts as answered when any entry in the stamps list is true. With
                // all entries false, or an empty list, only the skip event is sent.
                val hasAnswers =
                    answers.value
                        .any { it }

                if (!hasAnswers) {
                    survey.eventTrackingManager.track(AnalyticsEvent.ACTION_SKIP_BBM_SURVEY)
                } else {
                    val tracker =
                        survey.eventTrackingManager

                    tracker.trackEvent(
                        AnalyticsEvent.ACTION_ANSWER_BBM_SURVEY,
                        mapOf(
                            AnalyticsParam.ANSWERS to
                                answers.value
                                    .withIndex()
                                    .mapNotNull {
                                        // The recorded answers are the indices whose flag is true,
                                        // sent alongside the title value as the free-text answer.
                                        // Example: [false, true, true] records answers [1, 2].
                                        it.takeIf { it.value }?.index
                                    },
                            AnalyticsParam.FREE_TEXT_ANSWER to
                                survey.title.value,
                        ),
                    )
                }
                // onFinished runs after either event, so the caller continues whether or not the
                // user answered.
                onFinished()
            }

            21 -> {
                val viewModel = first as RewardsNotRedeemedSurveyViewModel
                val navigateBack = second as () -> Unit

                val answers =
                    viewModel.selectedOptions
                // Each true flag's index is turned into a fixed reason label. Indices 0 to 5 have
                // their own labels, and any index from 6 up maps to "Other". Example: [true,
                // false, false, false, false, false, true] yields ["Discount wasn't attractive",
                // "Other"].
                val selectedReasons =
                    answers.value
                        .withIndex()
                        .mapNotNull {
                            it
                                .takeIf { it.value }
                                ?.index
                                ?.let { index ->
                                    when (index) {
                                        0 -> "Discount wasn't attractive"
                                        1 -> "Minimum purchase too high"
                                        2 -> "Window too short"
                                        3 -> "Didn't  know"
                                        4 -> "Didn't understand"
                                        5 -> "Didn't like experience"
                                        else -> "Other"
                                    }
                                }
                        }

                // Unlike opcode 20, this event is sent even when no reason is selected, with an
                // empty answer list. Navigation back happens only after tracking.
                viewModel.eventTracker.trackEvent(
                    AnalyticsEvent.ACTION_ANSWER_REWARDS_NOT_REDEEMED_SURVEY,
                    mapOf(
                        AnalyticsParam.ANSWERS to selectedReasons,
                        AnalyticsParam.FREE_TEXT_ANSWER to
                            viewModel.feedbackText
                                .value,
                    ),
                )
                navigateBack.invoke()
            }

            22 -> {
                val viewModel = first as RewardsRedeemedSurveyViewModel
                val navigateBack = second as () -> Unit

                // Sends the current rating value as-is under ANSWER, together with the feedback
                // text, before navigating back.
                val myAnswerIndex =
                    viewModel.rating
                viewModel.eventTracker.trackEvent(
                    AnalyticsEvent.ACTION_ANSWER_REWARDS_REDEEMED_SURVEY,
                    mapOf(
                        AnalyticsParam.ANSWER to
                            myAnswerIndex.value,
                        AnalyticsParam.FREE_TEXT_ANSWER to
                            viewModel.feedbackText
                                .value,
                    ),
                )
                navigateBack()
            }

            23 -> {
                val holder = first as BucketsHolder
                val bucket = second as DiscoverBucketItem
                // The bucket is cast to ItemBucket, so any other DiscoverBucketItem subtype throws
                // ClassCastException here. Only the bucket's item reaches onBucketClick.
                holder.onBucketClick(
                    (
                        bucket
                            as ItemBucket
                    ).item,
                )
            }

            24 -> {
                val activity = first as ContactUsActivity
                val supportRequestId = second as String
                with(activity) {
                    // Shows the loading state before starting SupportRequestTask with the support
                    // request id, so loading is already visible while the task runs.
                    showLoading()
                    val contactViewModel = viewModel
                    contactViewModel.viewModelScope.launch(
                        block =
                            SupportRequestTask(contactViewModel, supportRequestId, null),
                    )
                }
            }

            25 -> {
                val activity = first as HiddenStoresActivity
                val item = second as BasicItem

                with(activity) {
                    // The loading view is shown, the list hidden and the adapter emptied with a
                    // full refresh, all before DeleteHiddenStoreTask starts. The old rows are
                    // therefore gone while the deletion for this item is pending.
                    binding.loadingView
                        .visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE

                    val storesAdapter = adapter
                    storesAdapter.items.clear()
                    storesAdapter.notifyDataSetChanged()
                    val hiddenStoresViewModel = viewModel
                    hiddenStoresViewModel.viewModelScope.launch(
                        block =
                            DeleteHiddenStoreTask(hiddenStoresViewModel, item, null),
                    )
                }
            }

            26 -> {
                val activity = first as PaymentOptionsActivity
                val card = second as SavedPaymentMethod

                val paymentOptionsViewModel =
                    activity.viewModel
                // Builds the delete request from the card's provider and identifier. The card
                // object itself is also passed to DeleteCardTask alongside the request.
                val request =
                    DeleteCardRequest(
                        paymentProvider = card.paymentProvider,
                        cardIdentifier = card.cardIdentifier,
                    )

                paymentOptionsViewModel.viewModelScope.launch(
                    block =
                        DeleteCardTask(paymentOptionsViewModel, request, card, null),
                )
            }

            27 -> {
                val navController = first as NavHostController
                val activity = second as VoucherActivity

                // Navigates to screen_expired first, then starts a fresh voucher fetch on the
                // voucher view model's scope.
                navController.navigate("screen_expired")
                val voucherViewModel = activity.viewModel
                voucherViewModel.viewModelScope.launch(
                    block =
                        FetchVouchersCoroutine(voucherViewModel, null),
                )
            }

            28 -> {
                // Passes the country-based voucher's id, which may be null, to the callback.
                val it = first as (String?) -> Unit
                val onVoucherClick = second as CountryBasedVoucher
                it(
                    onVoucherClick.id,
                )
            }

            else -> {
                // Every opcode not matched above lands here and is treated as a currency-based
                // voucher, so an unknown opcode paired with other values fails on this cast.
                val it = first as (String?) -> Unit
                val onVoucherClick = second as CurrencyBasedVoucher
                it(
                    onVoucherClick.id,
                )
            }
        }
    }
}
