/*
 * Dispatches one callback entry point to many small UI actions, chosen by the integer kind stored
 * at construction. Each instance holds a kind plus two captured values, and invoke casts those
 * values and its own argument to the types the chosen branch expects. Branches cover item
 * carousels, list content, lifecycle observers, favorites toggles, dialogs, web links, login code
 * entry, discover results, map markers and checkout. Most branches return Unit; kind 3 returns a
 * DisposeAction and kind 27 returns a new view. The class keeps no state of its own: every effect
 * lands on the captured views, view models, activities or shared preferences.
 */
package app.obnedor.callbacks

import analytics.ContextType
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.view.View
import android.webkit.URLUtil
import android.widget.PopupWindow
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import checkout.CheckoutBottomSheet
import app.ui.extensions.ViewExtensions
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.itemview.modules.DescriptionModuleView
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.terms.TermsConsentView
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.customview.npsratingview.NpsRatingView
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.app.tgtg.model.remote.item.response.ModularFeedAction
import com.app.tgtg.model.remote.manufacturer.response.ItemDetailsFaqItem
import com.app.tgtg.model.remote.order.Order
import com.google.android.material.textfield.TextInputEditText
import composablelists.ActivityRowContent
import composablelists.ItemLambdas
import composablelists.ListLambda
import internal.ComposableLambda
import runtime.MutableValue
import runtime.ObservableState
import composeui.PendingTask
import app.util.ContextUtils
import databinding.ActivityManufacturerItemDetailsBinding
import databinding.BannerBinding
import databinding.DiscoverBucketBinding
import dialogs.InfoDialogBuilder
import discover.DiscoverListFragment
import discover.DiscoverMapFragment
import discover.ListAction
import discoverentries.EmptyResultsEntry
import discoverentries.InfoEntry
import discoverresults.ResultState
import discoverstate.DiscoverState
import favorites.FavoriteItemCard
import favorites.FavoriteItemViewHolder
import feedviews.ActionViewHolder
import seltaria.SeltaRiaCardHolder
import flashsalesgrid.SeltaRiaGridHolder
import app.item.adapter.FlashSaleViewHolder
import androidx.compose.ui.focus.FocusState
import googlemaps.GoogleMapAdapter
import helpers.TrackingEvents
import app.model.ImageLoader
import itemdetails.BottomNavLayoutListener
import itemdetails.ItemSource
import item.ItemViewModel
import itemdetails.ItemViewClickListener
import itemdetails.ToolTipEndAction
import itemmodules.ItemCarouselAdapter
import modules.DescriptionHolder
import kotlin.jvm.internal.Ref
import landing.LandingSection
import app.lazylist.LazyListScope
import lifecycleobservers.LifecycleCallbackObserver
import navigation.ActivityNavigator
import listentries.EntryRegistry
import listentries.ListEntry
import listkeys.IndexKey
import locationpicker.LocationPickerFragment
import mapconverters.LatLngMapper
import mapicons.MarkerIcons
import mapmarkers.MarkerSpec
import modularfeed.FilterChip
import modularfeed.ModularFeedFragment
import modularfeed.RatingSelectionHandler
import orderviews.InfoRowView
import preview.PreviewCallbacks
import sectionhosts.SectionHost
import shared.BindingAction
import shared.DisposeAction
import A.k_2
import T.composable
import preferences.AppSettings
import storeviews.StoreAddressView
import java.util.concurrent.TimeUnit

/**
 * Callback dispatcher: [kind] selects the action, [target] and [arg] are the values it was created with.
 */
class ViewActionHandler(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0 to 28 falls through to the else branch. A kind paired with values of the
     * wrong types fails with a ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val bucket = target as DiscoverBucket
            val onItemClick = arg as Function1<*, *>
            val binding = p1 as DiscoverBucketBinding
            val items = bucket.items
            // Only entries that are Item instances are kept. A null items list becomes an empty
            // list, and then the adapter is not set at all.
            val list = if (items != null) ArrayList(items.filterIsInstance<Item>()) else ArrayList<Item>()
            if (ViewExtensions.isNotNullOrEmpty(list)) {
                binding.recyclerView.adapter = ItemCarouselAdapter(list, LambdaAdapter(0, onItemClick as (Any?) -> Unit))
                // The padding of 16 dp at the start and 12 dp at the end is converted to pixels
                // and is applied only together with a new adapter.
                binding.recyclerView.setPadding(ImageLoader.dpToPx(16), 0, ImageLoader.dpToPx(12), 0)
            }
            Unit
        }
        1 -> {
            val task = target as PendingTask
            val onComplete = arg as Function0<*>
            // A cancelled task drops the completion silently; nothing else reports it.
            if (!task.isCancelled()) onComplete()
            Unit
        }
        2 -> {
            val itemsState = target as ObservableState<*>
            val activity = arg as Activity
            val scope = p1 as LazyListScope
            // The list is read once, when this branch runs. The key, content type and row lambdas
            // all capture this same list, so a later change to the state needs another invocation
            // to show.
            val items = itemsState.value as List<*>
            val keyOf = IndexKey(5)
            val size = items.size
            val key = ListLambda(0, items, keyOf)
            val contentType = ListLambda(1, items, ItemLambdas.NO_CONTENT_TYPE)
            val content = ActivityRowContent(items, activity, 0)
            // The row count, key lambda, content-type lambda and row content all index into the
            // same list, so they stay aligned.
            scope.items(size, key, contentType, composable(ComposableLambda(true, -632812321, content)))
            Unit
        }
        3 -> {
            val owner = target as LifecycleOwner
            val onEvent = arg as Function2<*, *, *>
            // Unlike most branches, this one returns an object instead of Unit: a DisposeAction
            // holding the owner and the observer it has just registered.
            val observer = LifecycleCallbackObserver(onEvent, 4)
            owner.lifecycle.addObserver(observer)
            DisposeAction(9, owner, observer)
        }
        4 -> {
            val holder = target as SeltaRiaCardHolder
            val item = arg as FlashSalesItem
            holder.onClick(item)
            Unit
        }
        5 -> {
            val holder = target as SeltaRiaGridHolder
            val item = arg as FlashSalesItem
            // A holder with no listener ignores the click.
            holder.listener?.onItemClick(item)
            Unit
        }
        6 -> {
            val activity = target as HelpCenterActivity
            // navigateUp returns false when the nav stack has nothing left to pop.
            val navHostFragment = arg as NavHostFragment
            // Finishes the screen once there is nothing left to go back to
            if (!navHostFragment.navController.navigateUp()) activity.finish()
            Unit
        }
        7 -> {
            val section = target as LandingSection
            val callbacks = arg as PreviewCallbacks
            val scope = p1 as LazyListScope
            val size = section.entries.size
            // The section's entry count sets how many rows are emitted. Each row is built from the
            // section and the preview callbacks.
            k_2.k(scope, size, ComposableLambda(true, 1020192730, ComposableRowHandler(1, section, callbacks)))
            Unit
        }
        8 -> {
            val activity = target as ItemViewActivity
            val itemState = arg as ItemViewModel
            // The !! throws if the view model has no item loaded yet.
            val item: BasicItem = itemState.item.value!!
            // When the item is not available, the code only waits for the bottom nav's layout
            // pass. The tooltip and widget steps run only in the other path, while dynamic pricing
            // and tracking run in both.
            if (!ImageLoader.isAvailable(item)) {
                val binding = activity.binding
                val bottomNav: View = binding.bottomNav
                bottomNav.viewTreeObserver.addOnGlobalLayoutListener(BottomNavLayoutListener(bottomNav, binding, activity, 0))
            } else {
                // The tooltip is considered only when the item is not yet a favorite.
                val addingFavorite = !item.favorite
                val now = System.currentTimeMillis()
                // The "add to favorites" tooltip is shown at most once every 7 days per user
                if (addingFavorite && now - AppSettings.usersettings
                        .getLong("${AppSettings.userId}_addToFavoritesToolTipShownItemView", 0L) > TimeUnit.DAYS.toMillis(7L)
                ) {
                    val shownAt = System.currentTimeMillis()
                    // The new timestamp is saved before the animation starts. apply writes it
                    // asynchronously.
                    AppSettings.usersettings.edit()
                        .putLong("${AppSettings.userId}_addToFavoritesToolTipShownItemView", shownAt).apply()
                    val toolTip = activity.binding.toolTipLayout.toolTip
                    // The tooltip starts transparent and 20 px above its place, then fades and
                    // slides in over 400 ms after a 1000 ms delay.
                    toolTip.alpha = 0.0f
                    toolTip.translationY = -20.0f
                    toolTip.visibility = View.VISIBLE
                    val animator = toolTip.animate()
                    animator.setDuration(400L)
                    animator.alpha(1.0f)
                    animator.translationY(0.0f)
                    animator.setStartDelay(1000L)
                    animator.withEndAction(ToolTipEndAction(toolTip, 0))
                    animator.start()
                } else {
                    activity.binding.toolTipLayout.toolTip.visibility = View.GONE
                }
                val source = activity.viewModel.source
                // Only items opened from the widget trigger a widget refresh.
                if (source != null && source == ItemSource.WIDGET.key) activity.viewModel.widgetUpdater.update()
            }
            // The animated pricing icon is only ever made visible here, never hidden again.
            if (item.information.dynamicPriceInfo != null) {
                activity.binding.itemHeader.ivDynamicPricingAnimated.visibility = View.VISIBLE
                activity.binding.itemHeader.ivDynamicPricingAnimated.setOnClickListener(ItemViewClickListener(activity, 4))
            }
            val enterFrom = activity.viewModel.enterFrom
            val viewModel = activity.viewModel
            val event = TrackingEvents.createItemEvent(viewModel.trackingContext, item, ContextType.DETAIL, enterFrom = enterFrom)
            // One detail event is tracked on every invocation, whichever path ran above.
            viewModel.tracker.track(event)
            Unit
        }
        9 -> {
            val listener = target as DescriptionHolder
            val view = arg as DescriptionModuleView
            (listener as ItemViewActivity).trackAllergenClick("Item_View")
            // The activity can be null. The dialog is then skipped, but the click has already been
            // tracked.
            val activity = ContextUtils.findActivity(view.context) as Activity?
            val url = view.item?.information?.allergensInfo?.url
            val description = view.item?.information?.allergensInfo?.description
            val title = view.item?.information?.allergensInfo?.title ?: view.context.getString(2132017197)
            // The order of preference is a non-empty description, then a link sentence, then a
            // fallback text; charity items use their own string variants. For example, an empty
            // description and a url of x give the format string filled with "<a href='x'>" and
            // "</a>".
            val message: String? = if (!description.isNullOrEmpty()) {
                view.item?.information?.allergensInfo?.description
            } else if (!url.isNullOrEmpty()) {
                val format = view.resources.getString(if (view.item?.itemType == ItemType.CHARITY) 2132017194 else 2132017196)
                String.format(format, "<a href='$url'>", "</a>")
            } else {
                view.resources.getString(if (view.item?.itemType == ItemType.CHARITY) 2132017193 else 2132017195)
            }
            if (activity != null) {
                val dialog = InfoDialogBuilder(activity)
                dialog.title = title
                dialog.animationFile = "star.json"
                // Links become clickable whenever a url exists, even when the description text was
                // chosen as the message.
                dialog.linksClickable = !url.isNullOrEmpty()
                dialog.message = message
                dialog.setButtonText(2132017191)
                dialog.show()
            }
            Unit
        }
        10 -> {
            val view = target as DescriptionModuleView
            val url = arg as String
            // startActivity throws ActivityNotFoundException if nothing on the device can handle
            // the view intent.
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            Unit
        }
        11 -> {
            val activity = target as EmailCodeAccessActivity
            val editText = arg as TextInputEditText
            val code = p1 as Editable
            // Verification starts from six characters. Every further edit while the code is longer
            // than five sends it again.
            if (code.length > 5) {
                // The !! throws if the binding has already been released.
                activity.binding!!.progressIndicator.visibility = View.VISIBLE
                activity.viewModel.verifyCode(editText.text.toString())
                ImageLoader.hideKeyboard(activity)
            }
            Unit
        }
        12 -> {
            val popupWindow = target as PopupWindow
            val activity = arg as EmailCodeAccessActivity
            // The popup is dismissed before the back press is forwarded.
            popupWindow.dismiss()
            activity.onBackPressedDispatcher.onBackPressed()
            Unit
        }
        13 -> {
            val consentView = target as TermsConsentView
            val activity = arg as Activity
            val url = p1 as String
            // A missing country shows a toast. Otherwise the network is checked before any page
            // opens.
            if (consentView.country == null) {
                Toast.makeText(consentView.context, 2132019298, Toast.LENGTH_LONG).show()
            } else if (ImageLoader.isNetworkAvailable(consentView.context)) {
                // The url must equal the privacy or terms address exactly. Any other url does
                // nothing.
                if (url == consentView.country!!.privacyUrl) {
                    ActivityNavigator.openWebView(activity, "privacy", url, 2132019527)
                } else if (url == consentView.country!!.termsUrl) {
                    ActivityNavigator.openWebView(activity, "termsAndConditions", url, 2132019528)
                }
            } else {
                Toast.makeText(consentView.context, 2132017990, Toast.LENGTH_LONG).show()
            }
            Unit
        }
        14 -> {
            val activity = target as MainActivity
            val order = arg as Order
            // The click is reported to the activity before navigation happens.
            activity.onActiveOrderClicked()
            // An invitation id takes precedence over the order id.
            if (order.invitationId != null) {
                activity.navigator.openOrder(invitationId = order.invitationId, orderType = order.orderType)
            } else {
                activity.navigator.openOrder(orderId = order.orderId, orderType = order.orderType)
            }
            Unit
        }
        15 -> {
            val picker = target as LocationPickerFragment
            val latLng = arg as LatLngInfo
            val bitmap = p1 as Bitmap?
            if (bitmap != null && picker.markerIcons.containsKey(latLng)) {
                val adapter = picker.mapAdapter as GoogleMapAdapter
                // Throws if the fragment is no longer attached
                picker.requireContext()
                val options = MarkerSpec()
                options.icon = MarkerIcons.fromBitmap(bitmap)
                options.position = LatLngMapper.toLatLng(latLng)
                // Anchors of 0.5 on both axes center the icon on the position.
                options.anchorU = 0.5f
                options.anchorV = 0.5f
                val marker = adapter.map.addMarker(options)
                // addMarker can return null. Only real markers are stored, keyed by location.
                if (marker != null) adapter.markers[latLng] = marker
            }
            Unit
        }
        16 -> {
            val card = target as FavoriteItemCard
            val holder = arg as FavoriteItemViewHolder
            val item = card.item
            // The icon shows the opposite of the current flag. Unlike kind 19, the item's flag is
            // not changed here before the card callback runs.
            holder.favoriteIcon.setIsFavorite(!item.favorite, true, true)
            card.onFavoriteClick(item)
            Unit
        }
        17 -> {
            val binding = target as BannerBinding
            val fragment = arg as DiscoverMapFragment
            // Hiding the banner also resets the map's top padding to 0, and the closed state is
            // kept in the view model state.
            binding.banner.visibility = View.GONE
            fragment.updateTopPadding(0)
            fragment.viewModel.state.bannerClosed = true
            Unit
        }
        18 -> {
            val noResults = target as Ref.BooleanRef
            val fragment = arg as DiscoverListFragment
            @Suppress("UNCHECKED_CAST")
            val results = p1 as ArrayList<ListEntry>
            // The flag is read through a shared reference, so it reflects whatever the enclosing
            // code set before this call.
            if (noResults.element) {
                val filter: SearchFilter = (fragment.discoverState.value as DiscoverState).query.filter
                // An active filter takes precedence over an active search. For example, with both
                // on, the filters error is shown.
                if (filter.isFilterOn()) {
                    fragment.showError(GenericErrors.NoResultWithDiscoverSearchAndFilters(ListAction(fragment, 3)))
                } else if (filter.isSearchOn()) {
                    fragment.showError(GenericErrors.NoResultWithDiscoverSearch(ListAction(fragment, 4)))
                } else {
                    fragment.showError(GenericErrors.NoResultsWithCurrentLocation)
                }
                fragment.listViewModel.setResultState(ResultState.NO_RESULTS)
            } else {
                val page = fragment.page
                val adapter = fragment.adapter
                // Page 1 replaces the whole section; later pages only append.
                if (page == 1) {
                    adapter.section.clear()
                    // An empty first page shows a single empty-results entry built from two
                    // strings.
                    if (results.isEmpty()) {
                        adapter.section.addAll(
                            listOf<ListEntry>(EmptyResultsEntry(fragment.getString(2132017830), fragment.getString(2132017829))),
                        )
                    } else {
                        adapter.section.addAll(results)
                        // The size is at least 5 here, so min(4, size) is 4. With 12 results, the
                        // info row goes in after the fourth result.
                        if (results.size >= 5) {
                            // Inserts an info row after the first results
                            val position = Math.min(4, results.size)
                            val section = adapter.section
                            val added = section.flatten(listOf<ListEntry>(InfoEntry(fragment.getString(2132018141), 2131231105)))
                            // New entries are registered only while the section is observing.
                            if (section.observing) EntryRegistry.DEFAULT.register(added)
                            if (added.size > 0) {
                                val offset = section.parent.indexOf(section.key)
                                val host = section.host as SectionHost
                                host.entries.addAll(position - offset, added)
                                // The adapter is notified of the inserted range before the
                                // section's own added hook runs.
                                host.adapter?.notifyRangeInserted(position, added.size)
                                section.onEntriesAdded(added)
                            }
                        }
                    }
                } else {
                    adapter.section.addAll(results)
                }
                val binding = fragment.binding!!
                binding.contentContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                fragment.footerAdapter.reset()
                fragment.binding!!.errorView.visibility = View.GONE
                // Five or fewer results give FEW_RESULTS, and six or more give FULL_RESULTS. On
                // later pages only the current page's size counts.
                fragment.listViewModel.setResultState(if (results.size <= 5) ResultState.FEW_RESULTS else ResultState.FULL_RESULTS)
            }
            Unit
        }
        19 -> {
            val item = target as FlashSalesItem
            val holder = arg as FlashSaleViewHolder
            // The flag is flipped first, so the icon and the callback both see the new value.
            item.favorite = !item.favorite
            holder.binding.favIcon.setIsFavorite(item.favorite, true, true)
            holder.callback.onFavoriteClicked(item)
            Unit
        }
        20 -> {
            val fragment = target as ModularFeedFragment
            val chip = arg as FilterChip
            if (p1 as Boolean) {
                // Only a selection writes to the map, and a chip without an option stores an empty
                // string. Deselecting leaves the old entry in place.
                fragment.selectedFilters[chip.id.toString()] = chip.option?.value ?: ""
            }
            Unit
        }
        21 -> {
            val binding = target as ActivityManufacturerItemDetailsBinding
            val activity = arg as ManufacturerItemDetailsActivity
            // The button and the view-model flag are both turned off before checkout. They stay
            // off here even when the item is null and no sheet is shown.
            binding.buyButton.isEnabled = false
            activity.viewModel.buyEnabled = false
            activity.trackBuyClick()
            val item = activity.viewModel.item.value as ManufacturerItem?
            if (item != null) {
                CheckoutBottomSheet.newInstance(
                    item,
                    activity.viewModel.savedState.get("enter_from") as String?,
                    "adyencheckout://com.app.tgtg.itemview",
                    activity.viewModel.savedState.get("fillerType") as String?,
                    onDismiss = BindingAction(binding, 2),
                ).show(activity.supportFragmentManager, "CHECKOUT")
            }
            Unit
        }
        22 -> {
            val activity = target as ManufacturerItemDetailsActivity
            val title = arg as String
            // The title argument labels a fixed web page.
            ActivityNavigator.openWebPageWithTitle(activity, "faqItemManufacturer", "https://www.findsmiley.dk/1248444", null, true, title)
            Unit
        }
        23 -> {
            val activity = target as ManufacturerItemDetailsActivity
            val item = arg as ItemDetailsFaqItem
            // Each FAQ event id is recorded only once
            if (!activity.trackedFaqEvents.contains(item.eventId)) {
                val eventId = item.eventId
                if (eventId != null) {
                    activity.trackedFaqEvents.add(eventId)
                }
            }
            val linkUrl = item.linkUrl
            val question = item.question
            if (ImageLoader.isNetworkAvailable(activity)) {
                // An invalid link does nothing while online. A null question falls back to a
                // string resource as the title.
                if (URLUtil.isValidUrl(linkUrl)) {
                    ActivityNavigator.openWebPageWithTitle(
                        activity,
                        "faqItemManufacturer",
                        linkUrl,
                        2132018156,
                        true,
                        question ?: activity.getString(2132018156),
                    )
                }
            } else {
                // Offline shows a short toast instead of opening anything.
                Toast.makeText(activity, 2132017990, Toast.LENGTH_SHORT).show()
            }
            Unit
        }
        24 -> {
            val holder = target as ActionViewHolder
            val action = arg as ModularFeedAction
            val actionData = action.actionData
            val feed = holder.listener as ModularFeedFragment
            if (actionData != null) {
                // The root url is set only on the first action, so it keeps the first feed url
                // across nested actions.
                if (feed.rootUrl == null) {
                    feed.rootUrl = feed.currentUrl
                }
                val binding = feed.binding!!
                // The list's scroll state is saved and the flags are set before openAction, so
                // going back can restore the position.
                feed.savedListState = binding.recyclerView.layoutManager?.onSaveInstanceState()
                feed.restoreOnBack = true
                feed.isNavigating = true
                feed.openAction(actionData)
            }
            Unit
        }
        25 -> {
            val code = target as String
            val activity = arg as CharityOrderActivity
            // The code is filled in only when it is longer than four characters and the field
            // holds at most four. For example, code 12345 fills an empty field but leaves a field
            // already holding 12345 unchanged.
            if (code.length > 4 && activity.binding.pickupCode.input.text.toString().length <= 4) {
                activity.binding.pickupCode.input.setText(code)
            }
            Unit
        }
        26 -> {
            val rowView = target as InfoRowView
            val message = arg as String
            // The hard cast fails if the view's context is not an Activity.
            val dialog = InfoDialogBuilder(rowView.context as Activity)
            dialog.setTitleRes(2132018154)
            dialog.message = message
            dialog.setButtonText(2132017191)
            dialog.show()
            Unit
        }
        27 -> {
            val options = target as List<*>
            val activity = arg as ManufacturerOrderActivity
            val context = p1 as Context
            val ratingView = NpsRatingView(context, null)
            // The setup starts at value 0, and the new view is returned to the caller.
            ratingView.setup(options, 0, RatingSelectionHandler(options, activity))
            ratingView
        }
        28 -> {
            val activeState = target as MutableValue
            val inactiveState = arg as MutableValue
            val focus = p1 as FocusState
            // The two states are always set opposite to each other from the same focus value.
            activeState.value = focus.isFocused
            inactiveState.value = !focus.isFocused
            Unit
        }
        else -> {
            val addressView = target as StoreAddressView
            val information = arg as StoreInformation
            // The safe cast means tracking happens only inside StoreViewActivity, but the map call
            // below uses a hard cast to Activity.
            val activity = addressView.context as? StoreViewActivity
            if (activity != null) {
                activity.viewModel.tracker.track(AnalyticsEvent.ACTION_FIND_STORE, mapOf(AnalyticsParam.METHOD to "Store_Address"))
            }
            val storeLocation = information.storeLocation
            // The map opens only when the store has both a street address and coordinates.
            if (storeLocation.address.streetAddress != null && storeLocation.latLngInfo != null) {
                ActivityNavigator.openMap(
                    addressView.context as Activity,
                    storeLocation.latLngInfo!!.latitude,
                    storeLocation.latLngInfo!!.longitude,
                )
            }
            Unit
        }
    }
}
