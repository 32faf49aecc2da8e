/*
 * Routes one invoke signature to many unrelated UI callbacks: the constructor fixes a receiver in
 * api and an integer switchKey, and each invoke runs the branch for that key. Every branch first
 * casts api and arg to the types it expects. Pairing a key with the wrong receiver or argument
 * therefore fails with a ClassCastException when invoke runs, not when the object is built. Most
 * branches act through side effects on views, fragments, view models or settings and return Unit.
 * Keys 10 and 23 return a PixelOffset and key 16 returns a Boolean. Any key outside 0 to 28 falls
 * to the final branch, which animates an image view.
 */
package app.ui.lambdas

import app.dispatch2.DispatchFunction
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.PopupWindow
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.viewModelScope
import app.profile.AvatarSettingsFragment
import avatar.AvatarStyle
import avatar.AvatarStyleInput
import bindings.AnimatedViewHolder
import bindings.ImageViewHolder
import bindings.ItemInfoBinding
import bindings.ItemViewBinding
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.itemview.modules.ItemAddressModuleView
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.activities.orderview.OrderRedeemer
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import com.app.tgtg.activities.postpurchase.success.donation.DonationSuccessFragment
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.item.DonationsItemInformation
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import contentlambdas.ComposableContent
import app.compose2.AlertDialogBuilder
import app.compose2.InfoPopup
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import drawing.SizeMath
import drawing.toPixels
import itemcards.CardClickHandler
import favorites.ui.FavoriteItemBinder
import app.lambdas2.ItemCardView
import itemcontent.ItemContentFactory
import details.DetailsSection
import itemlist.ItemDelegate
import app.item.card.ItemViewHolder
import modules.DescriptionHolder
import itemmodules.SoldOutRunnable
import itemview.AttachmentLoadAction
import kotlinx.serialization.json.JsonBuilder as JsonConfig
import kotlinx.serialization.json.Json as JsonFormat
import kotlin.jvm.internal.Ref
import app.lazylist.LazyListScope
import app.compose.lambdas.ListItemLambda
import loading.LoadingController
import app.logging.ErrorLogger
import manufacturers.FragmentManufacturer
import manufacturers.ManufacturerCardAction
import manufacturers.ManufacturerCardView
import map.MapFragmentCallback
import maplocation.MapLocationHelper
import map.MapView
import mapadapters.MapAdapter
import mapcamera.CameraUpdateConsumer
import mapheader.MapCardHeader
import app.location.LocationQuery
import app.math.DensityUtils
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import onboarding.NavigationFragment
import app.di.ItemNavigator
import app.http.ApiClientFactory
import offsets.PixelOffsets
import app.model.SettingsStore
import preferences.LocationState
import app.order.view.ProfileView
import app.orderdetail.CollectListener
import app.backnav.DelayedTask
import theme.AppColors
import app.model.ActivityTransitions
import app.model.ImageLoader
import app.model.SpringInterpolator
import androidx.compose.ui.unit.IntOffset
import units.PixelOffset
import units.packedValue
import itemlist.ItemWrapper

/** Shared [Function1] whose body is picked by [switchKey]; [api] is the captured receiver. */
class ViewLambdaDispatcher(
    val api: Any?,
    val switchKey: Int,
) : Function1<Any?, Any> {
    /**
     * The result type depends on the branch: Unit for side-effect branches, PixelOffset for keys
     * 10 and 23, and Boolean for key 16. The declared Any hides which one a given key produces.
     */
    override fun invoke(arg: Any?): Any = when (switchKey) {
        0 ->
            run {
                // Key 0 adds one lazy list entry per module of the section, in the order of
                // section.modules.
                val section = api as DetailsSection
                val builder = arg as LazyListScope
                val moduleOrder = section.modules
                // The count and both lambdas use the same moduleOrder list, so index i in the
                // content lambda refers to the same module the count was taken from.
                builder.items(
                    moduleOrder.size,
                    null,
                    ListItemLambda(8, moduleOrder, NullResultLambda),
                    ComposableContent(
                        true,
                        -632812321,
                        ItemContentFactory(1, moduleOrder, section),
                    ),
                )
                Unit
            }

        1 ->
            run {
                // Key 1 receives the new favorite flag. It updates the sold-out overlay icon, but
                // only when the overlay is visible, and always updates the main favorite icon.
                val holder = api as ItemViewBinding
                val favorite = arg as Boolean
                // 0 is View.VISIBLE. When the sold-out view is hidden or gone, both the overlay
                // icon update and its delayed runnable are skipped.
                if (holder.soldOutView.visibility == 0) {
                    val soldOutView = holder.soldOutView
                    soldOutView.binding.favoriteIcon.setIsFavorite(favorite, true, true)
                    // Marking a favorite delays the runnable by 2000 ms. For example, true gives
                    // 2000L, while false gives 0L, so the runnable runs as soon as the main looper
                    // reaches it.
                    val delay = if (favorite) 2000L else 0L
                    Handler(Looper.getMainLooper())
                        .postDelayed(SoldOutRunnable(soldOutView, favorite, 0), delay)
                }
                // The main icon is updated in every case, through a four-argument overload unlike
                // the overlay's three-argument call.
                holder.favoriteIcon.setIsFavorite(favorite, true, true, true)
                Unit
            }

        2 ->
            run {
                // Key 2 needs the DescriptionHolder to be an ItemViewActivity; any other
                // implementation throws on the cast below.
                val listener = api as DescriptionHolder
                val view = arg as View
                val viewModel = (listener as ItemViewActivity).viewModel
                val item = viewModel.item.value as BasicItem?
                val information = item?.information
                val donationInformation = information as? DonationsItemInformation
                // Attachment loading starts only when the current item is a donation item whose
                // additional properties carry a non-null attachment URL. In any other case nothing
                // happens and the loading flag is left unchanged.
                if (donationInformation != null) {
                    val additionalItemProperties = donationInformation.additionalItemProperties
                    if (additionalItemProperties != null) {
                        val attachmentUrl = additionalItemProperties.attachmentUrl
                        if (attachmentUrl != null) {
                            // The flag is set here, on the calling thread, before
                            // AttachmentLoadAction is handed over together with the view model's
                            // scope and the IO dispatcher.
                            viewModel.attachmentLoading.value = true
                            Va.g_2.A(
                                viewModel.viewModelScope,
                                Dispatchers.IO,
                                null,
                                AttachmentLoadAction(viewModel, attachmentUrl, null),
                                2,
                            )
                        }
                    }
                }
                Unit
            }

        3 ->
            run {
                // Key 3 opens the store of the module's item. The !! throws if no item is bound,
                // and the cast fails if the view's context is not an Activity.
                val obj = api as ItemAddressModuleView
                val view = arg as View
                val ctx = obj.context as Activity
                ItemNavigator.showStore(ctx, null, obj.item!!.store, null, null, null, 122)
                Unit
            }

        4 ->
            run {
                // Key 4 runs once a map adapter is supplied. It installs the adapter, moves the
                // camera from the stored location state, configures the location buttons, then
                // shows the map and marks it ready.
                val mapView = api as MapView
                val adapter = arg as MapAdapter
                mapView.mapAdapter = adapter
                mapView.mapAdapter.prepare(mapView.context)

                val frag = mapView.viewFragment
                val locationHelper = frag.getLocationHelper()
                val markAction = CameraUpdateConsumer(frag, 2)
                // The label picks the camera source. With the device-location label, the stored
                // point is used, or the user's bounds when there is none, and a fresh location is
                // then requested. With the selected-location label, the stored point is used
                // directly. Any other label follows the stored-or-bounds rule without a new
                // request.
                if (LocationState.locationLabel() == "Your location") {
                    // A coordinate of exactly 0.0 on either axis counts as no stored location. For
                    // example, (0.0, 12.5) falls back to the user's bounds.
                    val needsFetch =
                        LocationState.latitude() == 0.0 || LocationState.longitude() == 0.0
                    if (needsFetch) {
                        val bounds = locationHelper.userRepository.getUserSettings().parseUserBounds()
                        // With no point, the query carries the user's bounds plus the map's width
                        // and height, with 1 as the last argument.
                        markAction.accept(
                            LocationQuery(
                                null,
                                bounds,
                                locationHelper.mapWidth,
                                locationHelper.mapHeight,
                                1,
                            ),
                        )
                    } else {
                        // With a stored point, the query carries only that point, with 14 as the
                        // last argument and no bounds or size.
                        markAction.accept(
                            LocationQuery(
                                LatLngInfo(
                                    LocationState.latitude(),
                                    LocationState.longitude(),
                                ),
                                null,
                                null,
                                null,
                                14,
                            ),
                        )
                    }
                    // The location request follows the immediate camera query, and
                    // MapFragmentCallback is given the same markAction and helper.
                    locationHelper.locationProvider.requestLocation(
                        true,
                        MapFragmentCallback(1, locationHelper, markAction),
                    )
                } else if (LocationState.locationLabel() == "Selected location") {
                    markAction.accept(
                        LocationQuery(LatLngInfo(LocationState.latitude(), LocationState.longitude()), null, null, null, 14),
                    )
                } else {
                    val needsFetch =
                        LocationState.latitude() == 0.0 || LocationState.longitude() == 0.0
                    if (needsFetch) {
                        val bounds = locationHelper.userRepository.getUserSettings().parseUserBounds()
                        markAction.accept(
                            LocationQuery(
                                null,
                                bounds,
                                locationHelper.mapWidth,
                                locationHelper.mapHeight,
                                1,
                            ),
                        )
                    } else {
                        markAction.accept(
                            LocationQuery(
                                LatLngInfo(
                                    LocationState.latitude(),
                                    LocationState.longitude(),
                                ),
                                null,
                                null,
                                null,
                                14,
                            ),
                        )
                    }
                }

                frag.getLocationHelper()
                // When location is unavailable, the button and its label are set to 4, which is
                // View.INVISIBLE, so they keep their layout space.
                if (!MapLocationHelper.isLocationAvailable()) {
                    val btnBinding = frag.view.locationButtonBinding
                    btnBinding.locationButton.visibility = 4
                    btnBinding.locationButtonLabel.visibility = 4
                }

                // The labeled block lets one early return skip the hide call. The button is set up
                // only when the fragment is not limited to the marked location and location is
                // available; in every other case it is hidden.
                run setup@{
                    if (!frag.markedLocationOnly) {
                        frag.getLocationHelper()
                        if (MapLocationHelper.isLocationAvailable()) {
                            frag.view.setupLocationButton()
                            frag.view.setTextOnBtnUseMarkedLocation(2132018231)
                            return@setup
                        }
                    }
                    frag.view.setLocationButtonVisible(false)
                }

                // The adapter is shown and the ready flag set only after the camera and buttons
                // are configured. The no-argument Handler binds to the current thread's looper and
                // runs DelayedTask 500 ms later.
                mapView.mapAdapter.show()
                mapView.isMapReady = true
                Handler().postDelayed(DelayedTask(23, mapView, adapter), 500L)
                Unit
            }

        5 ->
            run {
                // Key 5 ignores the incoming Animation and starts a new one-second scale animation
                // on the logo view.
                val holder = api as AnimatedViewHolder
                val anim = arg as Animation
                val imageView = holder.logoView
                // X scales from 0.9 to 1.0 and Y from 1.2 to 1.0 around a pivot at half the width
                // and 80% of the height. The logo starts narrower and taller, then settles at its
                // normal size.
                val scaleAnim = ScaleAnimation(
                    0.9f,
                    1.0f,
                    1.2f,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.8f,
                )
                scaleAnim.setDuration(1000L)
                scaleAnim.setInterpolator(SpringInterpolator())
                // fillAfter keeps the final scale applied after the animation ends.
                scaleAnim.fillAfter = true
                imageView.startAnimation(scaleAnim)
                Unit
            }

        6 ->
            run {
                // Key 6 handles an optional error. A null throwable does nothing, so loading is
                // switched off here only on failure, after the error is logged.
                val controller = api as LoadingController
                val error = arg as Throwable?
                if (error != null) {
                    ErrorLogger.instance.logError(error)
                    controller.setLoading(false)
                }
                Unit
            }

        7 ->
            run {
                // Key 7 dismisses the captured popup; the clicked view is cast but not used.
                val oldWindow = api as PopupWindow
                val view = arg as View
                oldWindow.dismiss()
                Unit
            }

        8 ->
            run {
                // Key 8 acts only on ActivityNavigation events; other NavigationEvent types are
                // ignored.
                val self = api as NavigationFragment
                val nav = arg as NavigationEvent
                if (nav is ActivityNavigation) {
                    val activity = self.requireActivity()
                    val intent = nav.createIntent(activity)
                    val act = self.requireActivity()
                    val opts = ActivityTransitions.defaultOptions(act)
                    self.startActivity(intent, opts)
                    // finishAffinity is called after startActivity, so the new activity has
                    // already been requested when this task's activities finish.
                    if (nav.clearTask) {
                        val current = self.requireActivity()
                        current.finishAffinity()
                    }
                }
                Unit
            }

        9 ->
            run {
                // Key 9 configures a JSON builder. Null properties are not written, unknown keys
                // in input are skipped instead of causing failure, and serializers come from the
                // factory's module.
                val factory = api as ApiClientFactory
                val opts = arg as JsonConfig
                opts.explicitNulls = false
                opts.ignoreUnknownKeys = true
                opts.serializersModule = factory.serializersModule
                Unit
            }

        10 ->
            run {
                // Key 10 turns the sheet offset into a vertical pixel offset; the Density argument
                // is only cast.
                val mapCardHeader = api as MapCardHeader
                arg as Density
                // The float offset is rounded to an int and packed with x fixed at 0. For example,
                // a sheet offset of 124.0 gives the pair (0, 124).
                PixelOffset(PixelOffsets.pack(0, DensityUtils.roundToInt(mapCardHeader.sheetOffset.floatValue)))
            }

        11 ->
            run {
                // Key 11 forwards the tapped store to the sheet's header callback.
                val mapBottomSheet = api as MapBottomSheet
                val storeInfo = arg as StoreInformation
                mapBottomSheet.onHeaderClicked.invoke(storeInfo)
                Unit
            }

        12 ->
            run {
                // Key 12 passes the delegate's own item to its click callback, not the clicked
                // view.
                val adapter = api as ItemDelegate
                arg as View
                adapter.onClick.invoke(adapter.item)
                Unit
            }

        13 ->
            run {
                // Key 13 sets the icon state from the boolean argument. Unlike key 15, it leaves
                // the item untouched.
                val holder = api as ItemViewHolder
                val favState = arg as Boolean
                holder.favoriteIcon.setIsFavorite(favState, true, true)
                Unit
            }

        14 ->
            run {
                // Key 14 stores the boolean in the captured BooleanRef, so any code holding the
                // same ref reads the latest value.
                val ref = api as Ref.BooleanRef
                val cond = arg as Boolean
                ref.element = cond
                Unit
            }

        15 ->
            run {
                // Key 15 toggles the item's favorite flag in place and updates the icon to the new
                // state. It then notifies the callback with that same item.
                val wrapper = api as FavoriteItemBinder
                arg as View
                val item = wrapper.item
                item.favorite = !item.favorite
                val iconBinding = wrapper.itemBinding.favIcon
                val target = wrapper.item
                iconBinding.setIsFavorite(target.favorite, true, true)
                wrapper.itemChangedCallback.onFavoriteChanged(target)
                Unit
            }

        16 ->
            run {
                // Key 16 is a predicate. It returns true only when the wrapped item has an id
                // equal to this item's id; a null wrapped item or null id gives false.
                val item = api as BasicItem
                val wrapper = arg as ItemWrapper
                val id = (wrapper.item as BasicItem?)?.information?.itemId
                val itemId = item.information.itemId
                if (id != null) id == itemId else false
            }

        17 ->
            run {
                // Key 17 shows an info popup anchored to the info view; the binding must be an
                // ItemInfoBinding or the cast throws.
                val stuff = api as ItemCardView
                val v = arg as View
                val ctx = stuff.inflater
                val holder = stuff.binding as ItemInfoBinding
                val body = holder.root.resources.getString(2132017956)
                val title = holder.root.resources.getString(2132017955)
                InfoPopup(ctx, body, title, 0).showAt(holder.info)
                Unit
            }

        18 ->
            run {
                // Key 18 runs the handler's no-argument click callback and ignores the view.
                val handler = api as CardClickHandler
                val v = arg as View
                handler.onCardClicked.invoke()
                Unit
            }

        19 ->
            run {
                // Key 19 always takes the story-card path. It calls updateStoryCard(false) and
                // opens the about screen with the default transition options. The action handler
                // must be a FragmentManufacturer.
                val managerRow = api as ManufacturerCardView
                val clicked = arg as View
                val handler = managerRow.actionHandler
                val action =
                    ManufacturerCardAction.MANUFACTURER_STORY_CARD_CLICK
                val vm = handler as FragmentManufacturer
                when (action) {
                    ManufacturerCardAction.MANUFACTURER_STORY_CARD_CLICK ->
                        run {
                            vm.updateStoryCard(false)
                            val act: Activity = vm.requireActivity()
                            val intent = Intent(
                                act,
                                ManufacturerAboutActivity::class.java,
                            )
                            act.startActivity(
                                intent,
                                ActivityTransitions.defaultOptions(act),
                            )
                            Unit
                        }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

        20 ->
            run {
                // Key 20 converts the chosen palette into an AvatarStyle, serializes it to JSON
                // and saves it under a key built from the user id.
                val self = api as AvatarSettingsFragment
                val palette = arg as AvatarStyleInput
                self.getRepository()
                val style = AvatarStyle()
                // Compose colors are converted to packed ARGB ints, the form AvatarStyle holds.
                val bgAsHex = palette.backgroundColor.toArgb()
                val accentAsHex = palette.contentColor.toArgb()
                style.backgroundColor = bgAsHex
                style.variant = palette.imageRes
                style.foregroundColor = accentAsHex
                val dietary = style
                val serialized = JsonFormat.Default.encodeToString(
                    AvatarStyle.serializer(),
                    dietary,
                )
                val ed = SettingsStore.appsettings.edit()
                // The user id is loaded from settings only on first use and cached in SettingsStore.
                if (SettingsStore.currentUserId == null) {
                    val rawId = SettingsStore.settings.getString("currentUserId", null)
                    SettingsStore.currentUserId =
                        rawId?.let { UserId(it) }
                }
                val maybeId = SettingsStore.currentUserId
                val accountLabel =
                    if (maybeId == null) "null" else maybeId.toString()
                // The key is the user id text plus a fixed suffix. When no id exists, the prefix
                // is the text null, giving null_profileAvatarStyle.
                ed.putString("${accountLabel}_profileAvatarStyle", serialized)
                    .apply()
                Unit
            }

        21 ->
            run {
                // Key 21 tells the redeemer's listener about a collect click; with no listener
                // set, nothing happens.
                val controller = api as OrderRedeemer
                val cardView = arg as View
                controller.listener?.onCollectClicked()
                Unit
            }

        22 ->
            run {
                // Key 22 builds a non-cancelable confirmation dialog. Its positive button runs a
                // DispatchFunction built with the profile view and key 21.
                val view = api as ProfileView
                val v = arg as View
                val act = view.context as Activity
                val builder = AlertDialogBuilder(act)
                builder.setTitle(2132018717)
                builder.setMessage(2132018714)
                builder.setNegativeButton(2132018716)
                val positiveCmd = DispatchFunction(view, 21)
                builder.positiveBtnAction = positiveCmd
                builder.setPositiveButton(2132018715)
                builder.cancelable = false
                builder.show()
                Unit
            }

        23 ->
            run {
                // Key 23 reads the current IntOffset from the state and wraps its packed value as
                // a PixelOffset; the Density argument is only cast.
                arg as Density
                val state =
                    ((api as State<*>).value as IntOffset).packedValue
                PixelOffset(state)
            }

        24 ->
            run {
                // Key 24 passes a card tap directly to the collect listener.
                val impl = api as CollectListener
                val cardView = arg as View
                impl.onCollectClicked()
                Unit
            }

        25 ->
            run {
                // Key 25 draws a rounded outline in the highlight color with the captured stroke.
                // Its corner radius is 14 converted through toPixels.
                val stroke = api as Stroke
                val r = arg as DrawScope
                val color = AppColors.highlight
                val radius = r.toPixels(14)
                val s = CornerRadius(radius, radius)
                val topLeft = Offset.Zero
                // Subtracting the zero offset leaves the full size, so the rectangle spans the
                // whole draw area from the origin.
                val rectSize = SizeMath.subtract(r.size, topLeft)
                r.drawRoundRect(color, topLeft, rectSize, s, stroke, 1.0f, null, DrawScope.DefaultBlendMode)
                Unit
            }

        26 ->
            run {
                // Keys 26 and 27 show the same error display for a throwable and differ only in
                // which fragment supplies the context.
                val fragment = api as AddEmailFragment
                val t = arg as Throwable
                ImageLoader.showError(fragment.requireContext(), t)
                Unit
            }

        27 ->
            run {
                // Same as key 26, for the email prompt screen.
                val fragment = api as EmailPromptFragment
                val t = arg as Throwable
                ImageLoader.showError(fragment.requireContext(), t)
                Unit
            }

        28 ->
            run {
                // Key 28 reports the prompt closed, passing false, when the view is clicked.
                val fragment = api as DonationSuccessFragment
                val v = arg as View
                fragment.viewModel.onPromptClosed(false)
                Unit
            }

        else ->
            run {
                // Any key not listed above lands here and plays the same scale animation as key 5,
                // on the success image.
                val holder = api as ImageViewHolder
                val anim = arg as Animation
                val imageView = holder.successImage
                val scaleAnim = ScaleAnimation(
                    0.9f,
                    1.0f,
                    1.2f,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.8f,
                )
                scaleAnim.setDuration(1000L)
                scaleAnim.setInterpolator(SpringInterpolator())
                scaleAnim.fillAfter = true
                imageView.startAnimation(scaleAnim)
                Unit
            }
    }
}
