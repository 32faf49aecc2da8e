/*
 * Bundles a click or completion action as a no-argument function. The constructors store three
 * untyped operands and a case number, and invoke picks the branch by that number, casts the
 * operands to the types that branch expects and runs it. A wrong operand type fails with a
 * ClassCastException only when invoke runs, not at construction. The third constructor always
 * selects case 13, and any number outside 0 to 16 falls through to the link-opening branch.
 * Several branches launch coroutines and return at once, so their work finishes after invoke has
 * returned.
 */
package app.obnedor.callbacks

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.analytics.AnalyticsSource
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.style.URLSpan
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutFragment as CheckoutConfig
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import app.discover.items.DiscoverBucketAdapter
import app.discover.items.DiscoverItemBucketViewHolder
import email.EmailResultCallback
import R.g2_2
import flags.ReadFlagTask
import flags.WriteFlagTask
import app.item.adapter.FlashSaleViewHolder
import app.item.adapter.ItemListAdapter
import app.order.ui2.InvitationMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import manageaccount.ManageAccountMenuItem
import manageaccount.ClearAccountCacheJob
import manageaccount.ManageAccountViewModel
import navigation.ActivityNavigator
import app.order.fetchInvitationAction
import runnables.StateRunnable
import app.torlania.viewmodel.TorlaNiaViewModel
import app.model.ActivityTransitions
import app.model.ImageLoader
import voucherclaim.FetchVouchersTask
import app.vouchers.ui.progressHide
import app.ui.lambdas.ViewLambdaDispatcher

class ActionRunnable2 : () -> Unit {
    /**
     * Selects the branch in invoke; the values 0 to 16 have their own branch, and every other
     * value reaches the else branch.
     */
    val caseIndex: Int
    /**
     * The operands are held as Any? and only cast in invoke, so each case decides which type goes
     * in which slot.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Storage is the same as in the first constructor; the typed parameters only narrow what third
     * and second may hold, and caseIndex still decides how they are used.
     */
    constructor(first: Any?, third: Function0<*>, second: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Fixes caseIndex to 13, the branch that casts first to TorlaNiaViewModel and second to the
     * redeemed flag.
     */
    constructor(third: Function0<*>, first: TorlaNiaViewModel, second: MutableState<*>) {
        this.caseIndex = 13
        this.third = third
        this.first = first
        this.second = second
    }

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val scope = first as CoroutineScope
                val sheet = second as g2_2
                val onDone = third as Function0<*>
                // The completion handler is built from sheet and onDone and is registered on the
                // launched job, so it runs once sheet.b() ends, whether it completed or failed.
                scope.launch { sheet.b() }.invokeOnCompletion(CompletionCallback(1, sheet, onDone))
            }
            1 -> {
                val viewModel = first as ManageAccountViewModel
                val activity = second as Activity
                (third as MutableState<Boolean>).value = false
                // The dialog state is set to false before logging the event, and the
                // cache-clearing job is launched in the view model scope without being awaited
                // before navigation.
                viewModel.eventTrackingManager.track(AnalyticsEvent.ACTION_LOG_OUT)
                viewModel.viewModelScope.launch { ClearAccountCacheJob(viewModel).run() }
                val intent = Intent(activity, LoginActivity::class.java)
                // The flags assignment replaces any existing flags, and addFlags then ORs one more
                // bit onto that value.
                intent.flags = 268468224
                intent.addFlags(67108864)
                // Marks this launch of the login screen as coming from logout, with unauthorized
                // and deleted both false.
                intent.putExtra("unauthorized", false)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772020, 2130772021))
                // Closes the current activity after the login screen has been started.
                activity.finish()
            }
            2 -> {
                val activity = first as Activity
                val viewModel = second as ManageAccountViewModel
                val message = third as String
                // With no network the web view is not opened, and the caller-supplied message is
                // shown in a short toast instead.
                if (ImageLoader.isNetworkAvailable(activity)) {
                    ActivityNavigator.openWebView(activity, "blog", viewModel.userRepository.getSettings().blogUrl, 2132019522)
                } else {
                    Toast.makeText(activity, message, 0).show()
                }
            }
            3 -> {
                val isSelectingPayment = first as MutableState<Boolean>
                val fragment = second as CheckoutConfig
                // When the state holds no payment method, the selection UI is shown and the choice
                // is tracked; otherwise openPaymentMethods and pay are called in that order.
                if ((third as State<PaymentMethods?>).value == null) {
                    isSelectingPayment.value = true
                    // The item-type parameter is null when there is no current item, because of
                    // the safe call.
                    fragment.viewModel.trackEvent(
                        AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD,
                        hashMapOf(AnalyticsParam.ITEM_TYPE to fragment.viewModel.currentItem()?.itemTypeForTrackingValue())
                    )
                } else {
                    // openPaymentMethods must run before pay.
                    fragment.viewModel.openPaymentMethods(fragment)
                    fragment.viewModel.pay()
                }
            }
            4 -> {
                val scope = first as CoroutineScope
                val onDone = third as Function0<*>
                val loadingState = second as MutableState<Boolean>
                // FetchVouchersTask is the coroutine body and receives onDone and loadingState;
                // invoke returns as soon as it has been launched.
                scope.launch(block = FetchVouchersTask(onDone, loadingState, null))
            }
            5 -> {
                val trackAction = first as (String) -> Unit
                val onAnswer = second as (String?) -> Unit
                val answer = third as MutableState<String>
                // An empty answer counts as a skip. For example, "" leads to trackAction("skip")
                // and onAnswer(null), while "abc" leads to trackAction("answer") and
                // onAnswer("abc"). Whitespace-only text is not empty, so "  " is sent as an
                // answer.
                if (answer.value.length == 0) {
                    trackAction("skip")
                    onAnswer(null)
                } else {
                    trackAction("answer")
                    onAnswer(answer.value)
                }
            }
            6 -> {
                val trackAction = first as (String) -> Unit
                val onAnswer = second as (DietaryPreferences) -> Unit
                val preferences = third as DietaryPreferences
                // Unlike case 5 there is no skip path, so the preferences are always tracked and
                // reported as an answer.
                trackAction("answer")
                onAnswer(preferences)
            }
            7 -> {
                val trackAction = first as (String) -> Unit
                val onAnswer = second as (UserGender) -> Unit
                val gender = third as UserGender
                // Follows the same flow as case 6, for a gender choice.
                trackAction("answer")
                onAnswer(gender)
            }
            // Shows the flash sale item through the view holder, with true and null as fixed last
            // arguments; case 12 makes the same call on a discover bucket view holder.
            8 -> (first as FlashSaleViewHolder).showItem(
                second as ItemListAdapter,
                third as FlashSalesItem,
                true, null)
            9 -> {
                val activity = first as SurpriseBagOrderActivity
                val invitationModeState = second as MutableState<InvitationMode?>
                val isInviteLoading = third as MutableState<Boolean>
                // When offline, the invitation falls back to the generic mode; when online, only
                // the loading flag is set and no request is made here.
                if (!ImageLoader.isNetworkAvailable(activity)) {
                    invitationModeState.value = InvitationMode.GENERIC
                } else {
                    isInviteLoading.value = true
                }
            }
            10 -> {
                val activity = first as SurpriseBagOrderActivity
                val invitationModeState = second as MutableState<InvitationMode?>
                val order = third as Order
                // Uses the same offline fallback as case 9. When online, the fetch is launched and
                // the send event is tracked at once, before the fetch completes.
                if (!ImageLoader.isNetworkAvailable(activity)) {
                    invitationModeState.value = InvitationMode.GENERIC
                } else {
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch { fetchInvitationAction(viewModel) }
                    activity.viewModel.trackEvent(
                        AnalyticsEvent.ACTION_SEND_INVITATION,
                        mapOf(AnalyticsParam.ORDER_ID to order.orderId)
                    )
                }
            }
            11 -> {
                val fragment = first as AddEmailFragment
                val email = second as MutableState<String>
                val errorState = third as MutableIntState
                // An empty or invalid email sets the error resource and skips submission. The
                // empty check runs first, so isInvalidEmail is never called with an empty string.
                if (email.value.length == 0 || ImageLoader.isInvalidEmail(email.value)) {
                    errorState.intValue = 2132019016
                } else {
                    // The submission passes the current session id, plus a result callback and a
                    // dispatcher that are both bound to the fragment.
                    fragment.viewModel.submitEmail(
                        email.value,
                        fragment.sharedViewModel.currentSessionId(),
                        EmailResultCallback(fragment, 1),
                        ViewLambdaDispatcher(fragment, 26))
                }
            }
            12 -> (first as DiscoverItemBucketViewHolder).showItem(
                second as DiscoverBucketAdapter,
                third as FlashSalesItem,
                true, null)
            13 -> {
                val onClose = third as Function0<*>
                val viewModel = first as TorlaNiaViewModel
                val redeemed = second as MutableState<Boolean>
                // onClose runs before the redeemed check, so the screen closes whether or not a
                // reward is redeemed.
                onClose()
                if (redeemed.value) {
                    viewModel.redeemReward()
                    val value = AnalyticsSource.YES.value
                    // The REDEEMED parameter is always the YES value here; nothing is tracked when
                    // redeemed is false.
                    viewModel.eventTracker.trackEvent(AnalyticsEvent.SCREEN_SPECIAL_REWARDS, AnalyticsParam.REDEEMED, value)
                }
            }
            14 -> {
                val scope = first as CoroutineScope
                val sheet = second as g2_2
                val activity = third as VoucherActivity
                // progressHide runs in the given scope with the sheet and the activity, and invoke
                // does not wait for it.
                scope.launch { progressHide(sheet, activity) }
            }
            15 -> {
                val viewModel = first as ManageAccountViewModel
                val onLoggedOut = third as Function0<*>
                (second as MutableState<Boolean>).value = false
                // Takes the same logout steps as case 1, except that no login screen is started;
                // onLoggedOut decides what happens next.
                viewModel.eventTrackingManager.track(AnalyticsEvent.ACTION_LOG_OUT)
                viewModel.viewModelScope.launch { ClearAccountCacheJob(viewModel).run() }
                onLoggedOut()
            }
            16 -> {
                val navigate = first as (Any?) -> Unit
                val viewModel = second as ManageAccountViewModel
                val highlightState = third as MutableIntState
                // Navigation and tracking happen before the flag check, so they run on every
                // click.
                navigate(ManageAccountMenuItem.SPECIAL_REWARDS)
                viewModel.eventTrackingManager.track(AnalyticsEvent.SCREEN_SPECIAL_REWARDS_MAIN)
                val flagStore = viewModel.flagStore
                // The flag is cleared once, then the highlight is posted after a short delay
                if (runBlocking(EmptyCoroutineContext, ReadFlagTask(flagStore, null))) {
                    // runBlocking holds the calling thread until the write finishes, so the flag
                    // is cleared before the delayed highlight is posted.
                    runBlocking(block = WriteFlagTask(flagStore, false, null))
                    // StateRunnable with case 9 runs on the main looper 500 ms later and receives
                    // highlightState.
                    Handler(Looper.getMainLooper()).postDelayed(StateRunnable(highlightState, 9), 500L)
                }
            }
            else -> {
                // A null onLinkClick means the URL is opened with a VIEW intent instead of being
                // handed to the callback.
                val onLinkClick = first as ((String) -> Unit)?
                val span = second as URLSpan
                val view = third as TextView
                if (onLinkClick != null) {
                    val url = span.url
                    onLinkClick(url)
                } else {
                    // The VIEW intent lets the system choose which app opens the span's URL, and
                    // it is started from the TextView's context.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(span.url))
                    view.context.startActivity(intent)
                }
            }
        }
    }
}
