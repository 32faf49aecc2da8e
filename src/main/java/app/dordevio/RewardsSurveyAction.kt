/*
 * Runs one of many unrelated zero-argument actions chosen by actionId, casting target to the type
 * that branch expects, so a mismatched target throws ClassCastException. Some branches act on a
 * screen: redirecting to login, logging out, refreshing hidden stores, pressing back, submitting a
 * store signup, opening app settings, or stopping vibration. Others build and return an object,
 * such as a ComponentViewModel, a view model factory, a popup, a tracker, a toolbar state or a
 * serialization descriptor. Branches that run only for their effect return Unit.
 */
package app.dordevio

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.compose2.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreSignupFragmentWeb
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.TGTGLoadingView
import app.util.ContextUtils
import app.discover.items.DiscoverItemViewHolder
import app.discover.items.ItemRow
import kotlinx.serialization.descriptors.SerialDescriptor
import lambdas.IndexedLambda
import app.model.ActivityTransitions
import referral.ReferralTimerState
import C6.OrderStatusPopup
import settingsscreen.LogoutTask
import settingsscreen.SettingsViewModel
import app.toolbar.ToolbarLayoutState
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import viewcomponents.ComponentView
import viewcomponents.ComponentViewModel
import webview.SubmitStoreSignupTask
import webview.WebViewFragment
import webview.WebViewFragmentBase

class RewardsSurveyAction(val target: Any?, val actionId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val activity: Activity = target as RewardsSurveyActivity
                val intent = Intent(activity, LoginActivity::class.java)
                // setFlags replaces any earlier flags, so it goes first, and addFlags then ORs one
                // more flag on top.
                intent.setFlags(268468224)
                intent.addFlags(67108864)
                // The extras mark this as an unauthorized logout that is not a deletion; case 4
                // sends the same keys with unauthorized set to false.
                intent.putExtra("unauthorized", true)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772020, 2130772021))
                // finish() closes the survey after login is started.
                activity.finish()
                return Unit
            }
            1 -> {
                val view = target as ComponentView
                // The !! throws NullPointerException when the view has no ViewModelStoreOwner in
                // its tree, for example before it is attached.
                val owner: ViewModelStoreOwner = view.findViewTreeViewModelStoreOwner()!!
                val viewModelStore = owner.viewModelStore
                // Owners that are not HasDefaultViewModelProviderFactory fall back to a new-instance factory and androidx.lifecycle.viewmodel.CreationExtras.Empty.
                val defaultViewModelProviderFactory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    ViewModelProvider.NewInstanceFactory()
                }
                val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    androidx.lifecycle.viewmodel.CreationExtras.Empty
                }
                val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                val modelClass = ComponentViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key matches the default key ViewModelProvider uses for a class, so this
                // returns the store's existing ComponentViewModel if there is one and creates it
                // otherwise.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as ComponentViewModel
            }
            2 -> {
                val holder = target as DiscoverItemViewHolder
                Id.c_2.a.debug("DiscoverItemAdapter, favorite Click")
                val listener = holder.adapter.favoriteClickListener
                // When no listener is set, or the bound entry is not an ItemRow, the click is only
                // logged.
                if (listener != null) {
                    val entry = holder.discoverView
                    if (entry is ItemRow) {
                        listener.onEvent(entry.item)
                    }
                }
                return Unit
            }
            3 -> {
                val activity = target as AutoRefundActivity
                // Each call builds a new OrderStatusPopup; nothing is cached here.
                return OrderStatusPopup(activity)
            }
            4 -> {
                val activity = target as SettingsActivity
                // Tracks the logout event and passes a LogoutTask with the view model's
                // viewModelScope to Va.g_2.A. It then goes to login as case 0 does, but with
                // unauthorized set to false.
                val viewModel = activity.viewModelDelegate.value as SettingsViewModel
                val event = AnalyticsEvent.ACTION_LOG_OUT
                viewModel.eventTrackingManager.trackEvent(event)
                val logoutViewModel = activity.viewModelDelegate.value as SettingsViewModel
                Va.g_2.A(logoutViewModel.viewModelScope, null, null, LogoutTask(logoutViewModel, null), 3)
                // Login is started straight after Va.g_2.A returns; nothing here waits for the
                // logout task.
                val intent = Intent(activity, LoginActivity::class.java)
                intent.setFlags(268468224)
                intent.addFlags(67108864)
                intent.putExtra("unauthorized", false)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772020, 2130772021))
                activity.finish()
                return Unit
            }
            5 -> {
                val activity = target as HiddenStoresActivity
                (activity.binding.loadingView as TGTGLoadingView).setVisibility(0)
                (activity.binding.searchInput as EditText).text.clear()
                // The search field is already empty, and the loading view shown, when refresh()
                // runs.
                activity.viewModel.refresh()
                return Unit
            }
            6 -> {
                val activity: androidx.activity.ComponentActivity = target as PaymentOptionsActivity
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the activity's own back handling.
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            7 -> {
                val fragment: WebViewFragmentBase = target as WebViewFragment
                // Only the fragment's default factory is returned; no view model is created here.
                val defaultViewModelProviderFactory: ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            8 -> {
                val fragment: WebViewFragment = target as StoreSignupFragmentWeb
                val viewModel = fragment.webViewModel()
                val submitEvent = AnalyticsEvent.ACTION_STORE_SUBMIT
                val key = AnalyticsParam.TYPE
                // Both events carry the type Signup under the same key before the submit task is
                // handed to Va.g_2.A with the web view model's scope.
                viewModel.eventTrackingManager.trackEventWithParam(submitEvent, key, "Signup")
                val appsFlyerViewModel = fragment.webViewModel()
                val appsFlyerEvent = AnalyticsEvent.APPSFLYER_ACTION_STORE_SUBMIT
                appsFlyerViewModel.eventTrackingManager.trackEventWithParam(appsFlyerEvent, key, "Signup")
                val submitViewModel = fragment.webViewModel()
                Va.g_2.A(submitViewModel.viewModelScope, null, null, SubmitStoreSignupTask(submitViewModel, null), 3)
                return Unit
            }
            9 -> {
                val activity = target as InviteFriendsActivity
                // Cases 9 and 10 each return a new AnalyticsTracker for their activity on every
                // call.
                return AnalyticsTracker(activity)
            }
            10 -> {
                val activity = target as MoneySavedActivity
                return AnalyticsTracker(activity)
            }
            11 -> {
                (target as ReferralTimerState).updateExpiryTime()
                return Unit
            }
            13 -> {
                val view: View = target as GenericErrorView
                // Opens the system settings page of this app
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", view.context.packageName, null))
                // The cast throws if findActivity does not give an Activity; the result comes back
                // to that activity's onActivityResult with request code 223.
                val context = ContextUtils.findActivity(view.context)
                (context as Activity).startActivityForResult(intent, 223)
                return Unit
            }
            // Stops any vibration this Vibrator is currently playing.
            14 -> {
                (target as Vibrator).cancel()
                return Unit
            }
            15 -> {
                val range = target as IntRange
                // A new ToolbarLayoutState is returned on each call, wrapping the given range.
                return ToolbarLayoutState(0, range)
            }
            16 -> {
                val serializer = target as kotlinx.serialization.PolymorphicSerializer<*>
                // Passes the serial name kotlinx.serialization.Polymorphic, an empty descriptor
                // array and an IndexedLambda over this serializer to Tc.b_2.h, then pairs the
                // result with the serializer's baseClass in ed.b_2.
                val descriptor = Tc.b_2.h(
                    "kotlinx.serialization.Polymorphic", ed.c_2.a, arrayOf<SerialDescriptor>(),
                    IndexedLambda(serializer, 24)
                )
                val baseClass = serializer.baseClass
                return ed.b_2(descriptor, baseClass)
            }
            else -> {
                // Reached by id 12, which has no branch of its own, and by any id below 0 or above
                // 16.
                val descriptor = target as ed.g_2
                return Tc.b_2.n(descriptor, descriptor.k)
            }
        }
    }
}
