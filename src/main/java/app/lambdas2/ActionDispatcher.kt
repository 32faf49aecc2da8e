/*
 * Stands in for many separate click, toggle and composition lambdas in one callable class: the
 * integer kind picks a branch, and that branch casts the captured target and payload to the types
 * it expects. The call argument p1 carries any per-call value, such as a toggle state, a
 * NavGraphBuilder, a LazyListScope, an expiry time or a search query. Branches open store websites
 * and map directions, fill navigation graphs and lazy lists, route discover buckets, edit contact
 * and settings screens, build share and suggestion text, restart a referral countdown and filter a
 * server list. The class holds only its three constructor values, so a kind that does not match
 * the captured types fails with a ClassCastException when invoked.
 */
package app.lambdas2

import app.address.listeners.CheckoutAddressHolder
import app.address.listeners.CheckoutAddressItem
import app.discover.items.DiscoverBucketAdapter
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketHeaderItem
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverBucketItem
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import com.app.tgtg.model.remote.voucher.BasicVoucher
import app.model.TabSection
import app.model.ActivityTransitions
import app.model.DateFormatter.formatDate
import app.model.ImageLoader
import app.model.ImageLoader.isInvalidEmail
import util.AppUtils.isInvalidPhoneNumber as isInvalidPhone
import contact.ErrorInfo
import databinding.HiddenStoresBinding
import databinding.NotificationSettingsBinding
import databinding.PopupNotificationSettingPushSettingPopupV2Binding
import databinding.SearchFieldBinding
import app.compose2.AlertDialogBuilder
import app.compose2.ErrorDialogFragment
import discover.BucketsHolder
import discover.DiscoverBucketsFragment
import discover.ExternalUrlFragment
import discover.ExternalUrlHolder
import app.util.ContextUtils
import location.navigateToAddress
import location.openWebsite
import notificationsettings.NotificationSettingsViewModel
import referral.ReferralTimerController
import referral.ReferralTimerState
import scheduling.launchPeriodic
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.vouchers.ui.fetchFilter
import sharedata.ShareData
import sharing.ShareInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import tracking.TrackingBucket

/**
 * Callback that runs the action selected by [kind] on the captured [target] and [payload].
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any
) : (Any?) -> Unit {
    /**
     * Only kinds 2, 10, 11, 12, 13, 15, 16 and the else branch read p1. All other kinds ignore it,
     * so null is accepted there.
     */
    override fun invoke(p1: Any?) {
        // A kind outside 0..19, negative values included, falls through to the else branch and is
        // treated as a server-list filter.
        when (kind) {
            0 -> {
                // The holder's context must be an Activity, because the later cast to Activity is
                // unchecked.
                val holder = target as SaveIconVisibility
                val store = payload as StoreInformation
                (holder.context as Activity).openWebsite(store.website)
            }
            1 -> {
                val holder = target as StoreLocationView
                val store = payload as StoreInformation
                val activity = holder.context as? StoreViewActivity
                // The map click is tracked before the address check, so it is recorded even when
                // no navigation follows. A context that is not a StoreViewActivity only skips the
                // tracking.
                activity?.viewModel?.trackFindStoreFromMapClicked("Map")
                // Navigation needs both a street address and coordinates. If either is null the
                // click does nothing beyond tracking.
                if (store.storeLocation.address.streetAddress != null && store.storeLocation.latLngInfo != null) {
                    (holder.context as Activity).navigateToAddress(
                        store.storeLocation.latLngInfo!!.latitude,
                        store.storeLocation.latLngInfo!!.longitude
                    )
                }
            }
            2 -> {
                val navController = target as NavHostController
                val onClose = payload as () -> Unit
                (p1 as NavGraphBuilder).also {
                    it.composable(route = "Question") {
                        QuestionScreen(navController, onClose)
                    }
                    it.composable(route = "Thanks") {
                        ThanksScreen(onClose)
                    }
                }
            }
            3 -> {
                val fragment = target as DiscoverBucketsFragment
                val bucketItem = payload as DiscoverBucketItem
                // The same payload is cast twice, so it must be both a DiscoverBucketItem and a
                // DiscoverBucket.
                val bucket = bucketItem as DiscoverBucket

                // displayType chooses the route: "FAVORITES" and "MANUFACTURER" switch
                // MainActivity's main tab (only the manufacturer tab passes a tracking bucket),
                // and any other value opens BrowseBucketActivity.
                when (bucket.displayType) {
                    "FAVORITES" -> {
                        (ContextUtils.findActivity(fragment.context) as MainActivity).navigateToMainTab(
                            mainTab = TabSection.FAVORITES,
                        )
                    }
                    "MANUFACTURER" -> {
                        (ContextUtils.findActivity(fragment.context) as MainActivity).navigateToMainTab(
                            mainTab = TabSection.MANUFACTURER,
                            trackingBucket = TrackingBucket.MANUFACTURER_BUCKET.title
                        )
                    }
                    else -> {
                        // The browse screen receives filler type, display type and title as
                        // extras, with a transition built for the same activity that starts it.
                        val intent = Intent(fragment.context, BrowseBucketActivity::class.java).apply {
                            putExtra("FILLER_TYPE", bucket.fillerType)
                            putExtra("DISPLAY_TYPE", bucket.displayType)
                            putExtra("TITLE", bucket.title)
                        }
                        val activity = ContextUtils.findActivity(fragment.context) as Activity
                        activity.startActivity(intent, ActivityTransitions.makeOptions(activity))
                    }
                }

                // The see-all event is sent after whichever route ran, keyed by fillerType, so all
                // three routes report it.
                fragment.eventTrackingManager.track(
                    AnalyticsEvent.ACTION_SEE_ALL_CLICKED,
                    mapOf(
                        AnalyticsParam.DISCOVER_BUCKET to bucket.fillerType
                    )
                )
            }
            4 -> {
                val holder = target as ExternalUrlHolder
                // Uri.parse does not validate the URL. If no installed app can handle the
                // ACTION_VIEW intent, startActivity throws ActivityNotFoundException.
                val url = payload as String
                (ContextUtils.findActivity(holder.context) as BaseActivity).startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            }
            5 -> {
                val bindings = target as BucketsHolder
                val bucketItem = payload as DiscoverBucketItem
                // The payload must be a BucketHeaderItem; its location is handed to the holder's
                // bind.
                bindings.bind((bucketItem as BucketHeaderItem).location)
            }
            6 -> {
                val fragment = target as ExternalUrlFragment
                // This does the same thing as kind 4, but the context comes from a fragment
                // instead of a holder.
                val url = payload as String
                (ContextUtils.findActivity(fragment.context) as BaseActivity).startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            }
            7 -> {
                val adapter = target as DiscoverBucketAdapter
                val item = payload as FlashSalesItem
                // If no listener has been set, the flash-sale click is dropped silently.
                adapter.itemClickListener?.let { listener ->
                    listener.onItemClick(item)
                }
            }
            8 -> {
                val activity = target as ContactUsActivity
                val view = payload as View
                // One index removes both the child view and the item, so the view must be a
                // current child of inquiriesLayout and item positions must mirror child positions.
                activity.binding.inquiriesLayout.let { layout ->
                    val index = layout.indexOfChild(view)
                    layout.removeViewAt(index)
                    activity.contactItems.items.removeAt(index)
                    // The add-inquiry control is updated from the remaining count. For example,
                    // going from two items to one passes true, and going from three to two passes
                    // false.
                    ContactUsActivity.setViews(
                        activity.contactItems.items.size < 2,
                        activity.binding.addInquiry
                    )
                }
            }
            9 -> {
                val activity = target as HiddenStoresActivity
                val binding = payload as HiddenStoresBinding
                // Trimming makes whitespace-only input count as empty, and "  ABC " is sent as
                // "ABC".
                val text = binding.searchInput.text.toString().trim()
                if (text.isNotEmpty()) {
                    activity.binding.let {
                        // The loading view is shown before the request starts and is not hidden in
                        // this branch.
                        it.loadingView.visibility = View.VISIBLE
                    }
                    activity.viewModel.redeemCode(text)
                } else {
                    activity.updateSaveButton()
                }
                // The keyboard is hidden in both branches, whether or not a code was sent.
                ImageLoader.hideKeyboard(activity)
            }
            10 -> {
                val activity = target as NotificationSettingsActivity
                val binding = payload as NotificationSettingsBinding
                // p1 is the toggle's new on/off state.
                val enabled = p1 as Boolean
                val userEmail = activity.viewModel.userRepository.getUser().userData.email
                // Without an e-mail address the reminder stays off and a dialog is shown instead.
                if (userEmail.isNullOrEmpty()) {
                    // The toggle is forced back off before the dialog opens, so the reminder never
                    // appears enabled without an e-mail address.
                    binding.reminderToggle.setToggle(false)
                    LayoutInflater.from(activity).inflate(
                        R.layout.activity_notification_setting_push_setting_popup_v2,
                        activity.binding.notificationSettingScroll,
                        false
                    ).let { popup ->
                        PopupNotificationSettingPushSettingPopupV2Binding.bind(popup).let { binding ->
                            val dialog = DialogBuilder(activity).apply {
                                setView(popup)
                            }.create()
                            // A transparent window background lets the inflated popup layout draw
                            // its own shape.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // The dialog can be closed only through its two buttons, because
                            // touches outside it and the back key are both disabled.
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.setCancelable(false)
                            popup.setOnClickListener(null)
                            binding.turnOnTxt.setOnClickListener {
                                dialog.dismiss()
                                // This opens the system notification settings page for this app's
                                // package; the request code lets the activity recognise the
                                // result.
                                activity.startActivityForResult(
                                    Intent().apply {
                                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                        putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                                    },
                                    NotificationSettingsActivity.REQUEST_OPEN_SYSTEM_SETTINGS
                                )
                            }
                            binding.noTxt.setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.show()
                        }
                    }
                } else {
                    activity.viewModel.let {
                        // Only a real change marks the model dirty and refreshes the save button,
                        // so reporting the same state again does nothing.
                        if (it.reminderEnabled != enabled) {
                            it.reminderEnabled = enabled
                            it.dirty = true
                            activity.updateSaveButton()
                        }

                    }
                }
            }
            11 -> {
                val activity = target as NotificationSettingsActivity
                val screen = payload as NotificationSettingsViewModel
                // p1 is the save result. Null and false both skip every step below.
                val result = p1 as Boolean?
                if (result == true) {
                    activity.updateCalendarToggle()
                    activity.bindReminderState()
                    // The save button is disabled after a successful save until a new change
                    // re-enables it.
                    activity.binding.saveButton.isEnabled = false
                    // The screen closes through the back dispatcher only when notifyOnSave is set;
                    // otherwise the user stays on it.
                    if (screen.notifyOnSave) {
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }

            }
            12 -> {
                val stateVoucher = target as MutableState<Pair<Boolean, Any?>?>
                val activity = payload as VoucherActivity
                val voucher = p1 as BasicVoucher
                // The state is set to (true, voucher) before the fetch starts, so observers see
                // the selected voucher right away.
                stateVoucher.value = Pair(true, voucher)

                // The fetch runs in the activity's lifecycleScope and is cancelled if the activity
                // is destroyed.
                activity.lifecycleScope.launch { activity.viewModel.fetchFilter(voucher.id) }
            }
            13 -> {
                val items = target as List<Any?>
                val onItemClick = payload as (Any?) -> Unit
                (p1 as LazyListScope).also {
                    it.items(items) { item ->
                        ListItemRow(item, onItemClick)
                    }
                }
            }
            14 -> {
                val fragment = target as RecommendStoreFragment
                val binding = payload as SearchFieldBinding
                // The soft keyboard is hidden only when there is both a host activity and a
                // focused view whose window token can be used.
                val currentFocus = fragment.activity?.currentFocus
                fragment.activity?.let {
                    if (currentFocus != null) {
                        val inputManager: InputMethodManager =
                            it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
                // This requires the fragment's view binding to exist, so it must run while the
                // view is alive.
                val fragmentBinding = fragment.binding!!
                // The e-mail and phone number are checked before the suggestion is sent.
                if (fragment.viewModel.email.length > 0 && isInvalidEmail(fragment.viewModel.email)) {
                    fragmentBinding.recommendStoreInputEmail.setError(fragment.getString(R.string.cz_recommended_store_email_invalid_txt))
                    binding.btnNext.isEnabled = false
                } else if (fragment.viewModel.phoneCountryCode.length <= 0 || fragment.viewModel.phoneNumber.length <= 0 || !isInvalidPhone(
                        "+" + fragment.viewModel.phoneCountryCode + fragment.viewModel.phoneNumber
                    )
                ) {
                    // The text is built from "hint = value" pairs. Each optional pair starts with
                    // ", ", so the store name is the only pair always present.
                    val nameText = "${fragment.getString(R.string.fs_storename_hint_txt)} = ${fragment.viewModel.storeName}"
                    val emailText = if (fragment.viewModel.email.length > 0) {
                        ", ${fragment.getString(R.string.cz_recommended_store_hint_email)} = ${fragment.viewModel.email}"
                    } else {
                        ""
                    }
                    // Phone text appears only when both the country code and the number are
                    // non-empty, matching the validation above.
                    val phoneText = if (fragment.viewModel.phoneCountryCode.length > 0 && fragment.viewModel.phoneNumber.length > 0) {
                        ", ${fragment.getString(R.string.cz_recurring_billing_hint_phone)} = +${fragment.viewModel.phoneCountryCode}${fragment.viewModel.phoneNumber}"
                    } else {
                        ""
                    }
                    val commentText = if (fragment.viewModel.comment.length > 0) {
                        ", ${fragment.getString(R.string.cz_community_link_hint_text)} = ${fragment.viewModel.comment}"
                    } else {
                        ""
                    }
                    val reason = ErrorInfo.STORE_SUGGESTION
                    // The subject is the string resource of the STORE_SUGGESTION reason, and that
                    // same reason is sent along with it.
                    val subject = fragment.getString(reason.textRes)
                    val text = nameText + emailText + phoneText + commentText
                    fragment.viewModel.submitStoreSuggestion(subject, reason, text)
                } else {
                    // A phone error is shown only when both phone parts are present and the number
                    // fails validation.
                    fragmentBinding.recommendStoreInputPhone.setError(fragment.getString(R.string.cz_community_link_phone_invalid_txt))
                    binding.btnNext.isEnabled = false
                }
            }
            15 -> {
                val activity = target as InviteFriendsActivity
                val inviteText = payload as String
                val shareInfo = p1 as ShareInfo
                val referralsScreenShareMessage =
                    activity.getString(R.string.referrals_screen_share_message_txt)
                val downloadLink = activity.viewModel.getDownloadLink(activity.baseContext)
                val mobileUserReferral = activity.viewModel.userRepository.getUser().mobileUserReferral
                // The format arguments are filled in this order: invite text, download link,
                // formatted share-by date and share value. A null mobileUserReferral passes a null
                // date to formatDate.
                val result = String.format(
                    referralsScreenShareMessage,
                    inviteText,
                    downloadLink,
                    formatDate(mobileUserReferral?.userReferralShareByDateUtc),
                    (shareInfo as ShareData).value.toString()
                )
                val subject = activity.getString(R.string.referrals_screen_share_subject_txt)
                // The invite event is sent before the chooser opens, so it is recorded even if the
                // user then cancels sharing.
                activity.viewModel.triggerAnalyticsEvent(AnalyticsEvent.ACTION_SEND_INVITE)
                activity.startActivity(
                    Intent.createChooser(
                        activity.sharingService.createShareIntent(result, subject),
                        ""
                    )
                )
            }
            16 -> {
                val controller = target as ReferralTimerController
                val state = payload as ReferralTimerState
                // p1 is an absolute expiry time in epoch milliseconds. For example, an expiry
                // 60000 ms from now gives remaining 60000.
                val remaining = p1 as Long - System.currentTimeMillis()
                // Any running job is cancelled first so that at most one countdown is active per
                // controller.
                if (controller.intervalJob?.isActive == true) {
                    controller.intervalJob?.cancel()
                    controller.intervalJob = null
                }
                // When the expiry has already passed, no new job is started, but the previous job
                // has still been cancelled.
                if (remaining > 0) {
                    controller.intervalJob = controller.coroutineScope.launchPeriodic(
                        remaining,
                        { state.updateExpiryTime() },
                        { controller.updateExpiryTime(null) }
                    )
                }
            }
            17 -> {
                val builder = target as AlertDialogBuilder
                val popup = payload as PopupWindow
                // The dismiss listener runs before the popup closes. A null listener is skipped.
                builder.onDismissListener?.invoke()
                popup.dismiss()
            }
            18 -> {
                val fragment = target as ErrorDialogFragment
                val errorTitle = payload as String
                var dialogError = fragment.getString(R.string.fs_dialog_connection_error_txt)
                // When the arguments contain "name", it is read as a string resource id and
                // formatted into the connection-error message. requireArguments throws if the
                // fragment has no arguments.
                if (fragment.requireArguments().containsKey("name")) {
                    dialogError = String.format(
                        dialogError,
                        fragment.requireContext().getString(
                            fragment.requireArguments().getInt("name")
                        )
                    )
                }

                AlertDialogBuilder(fragment.requireActivity()).run {
                    setView(fragment.requireView())
                    cancelable = true
                    setTitle(R.string.fs_dialog_tryagain_header_txt)
                    setMessage(dialogError)
                    setPositiveText(R.string.fs_dialog_tryagain_button_txt)
                    // The positive action is empty here; only the negative action calls
                    // safeDismiss with errorTitle.
                    setPositiveAction {}
                    setNegativeText(R.string.fs_dialog_cancel_btn_txt)
                    setNegativeAction {
                        fragment.safeDismiss(errorTitle)
                    }
                    show()
                }
            }
            19 -> {
                val holder = target as CheckoutAddressHolder
                val item = payload as CheckoutAddressItem
                // The holder's presenter refreshes city and state from this address item.
                holder.presenter.renewCityState(item)
            }
            else -> {
                val result = target as State<List<Server>?>
                val listState = payload as MutableState<List<Server>?>
                val query = p1 as String
                // Matching is case-insensitive, so "eu" keeps "EU-West". An empty query keeps
                // every server, and a null source list yields null.
                listState.value = result.value?.filter { it.name.contains(query, ignoreCase = true) }
            }
        }
    }
}
