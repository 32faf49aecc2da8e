/*
 * Shows one order on a Compose screen. onCreate applies the theme, starts two collectors,
 * registers back handling, binds the content to the view model's order flow and then loads the
 * order whose id the view model holds, closing the screen with a toast when there is none. The
 * composed screen offers a cancel confirmation, a support dialog and, outside dark theme, an
 * embedded rating view whose results return through handleNpsSubmission. Screen analytics need
 * currentOrderState, which is set only while an order is composed, so a flag defers the event
 * until then.
 */
package com.app.tgtg.activities.orderview.manufacture

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.backnav.BackNavCallback
import app.compose2.AnalyticsTracker
import app.model.NpsItem
import app.model.NpsStep
import app.model.NpsSubmissionHandler
import app.rewards.compose.OrderViewModel
import app.ui.order.ComposeHelpers
import app.ui.order.showInfoPopup
import app.util.showSpacerBox
import androidx.compose.runtime.currentComposer
import app.rewards.compose.OrderFlowCollector
import app.rewards.compose.OrderStatusCollector
import com.app.tgtg.model.remote.order.OrderState
import navigation.ActivityNavigator
import app.badges.HostActivity
import theme.AppColors
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import dialog.ConfirmationDialog
import java.util.Locale
import kotlinx.coroutines.launch
import support.SupportDialog
import theme.ThemeUtils

class ManufacturerOrderActivity : HostActivity(), NpsSubmissionHandler {

    val viewModel: OrderViewModel by viewModels()
    val helpDeskConstant: helpdesk.HelpDeskConstants by lazy { activityComponent.createScheduler() }
    /**
     * Created lazily, so the dispose call in onDestroy creates the tracker if nothing used it
     * earlier.
     */
    private val disposables by lazy { AnalyticsTracker(this) }

    /**
     * Set when trackOrderScreen runs before any state is known. While it is true, each composition
     * of renderOrderScreen retries the event, and a successful send clears it.
     */
    private var stateTrackingSuppressed = false
    /**
     * The last composed order's state name, uppercased with the default locale; it is null until
     * the first order is composed.
     */
    private var currentOrderState: String? = null
    /**
     * Rating item the embedded view has reported but not submitted; onDestroy tracks whatever is
     * left here.
     */
    private var pendingNpsItem: NpsItem? = null

    private val backPressedCallback = BackNavCallback(this, 21)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeUtils.applyTheme(window, this, 2131099685, true)
        observeViewModel()

        onBackPressedDispatcher.addCallback(backPressedCallback)
        setupWindow()
        setContent {
            val order by viewModel.orderStateFlow.collectAsState()
            renderOrderWithLoading(order)
        }

        // Runs last: without an order id the screen toasts and finishes, and otherwise the loaded
        // order reaches the UI through orderStateFlow, which the content already collects.
        loadOrderFromIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A leftover item is tracked with isClosedAction false, so only the survey screen event is
        // sent, not the close event.
        pendingNpsItem?.let { trackNpsEvent(it, false) }
        backPressedCallback.remove()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // When an order is already loaded, returning to the screen reloads it by id. If no state
        // has been composed yet, trackOrderScreen only sets the deferral flag.
        val order = viewModel.orderStateFlow.value
        if (order != null) {
            viewModel.loadOrder(order.orderId)
        }
        trackOrderScreen(currentOrderState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result pair is handled. The result is passed on to this activity's
        // caller and the screen closes through the dispatcher, so registered back callbacks see
        // it.
        if (requestCode == 1000 && resultCode == 1002) {
            setResult(1002)
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // region Composable UI
    @Composable
    private fun renderOrderScreen(order: Order) {
        // Whatever the names say, the first flag shows the cancel confirmation and the second the
        // support dialog. remember keeps them across recomposition but not across activity
        // recreation.
        val showDescription = remember { mutableStateOf(false) }
        val isUserTriggeredCall = remember { mutableStateOf(false) }
        val dataFreshnessTime = remember { mutableLongStateOf(0L) }

        // Reassigned on every composition, so the tracked state follows the latest order shown.
        this.currentOrderState =
            order.state.name.uppercase(Locale.getDefault())

        // Sends a screen event that was deferred for lack of state. trackOrderScreen then clears
        // the flag, so the event goes out once.
        if (stateTrackingSuppressed) {
            trackOrderScreen(currentOrderState)
        }

        renderOrderBody(
            order = order,
            onAction = { viewModel.orderId },
            triggerCall = { showDescription.value = true },
            triggerChat = { isUserTriggeredCall.value = true },
            onReadMore = { title, url -> openWebPage(title, url) }
        )

        // Confirming hides the dialog and asks the view model to cancel the order; the dismiss
        // button and an outside dismissal only hide it.
        if (showDescription.value) {
            ConfirmationDialog(
                title = 2132017351,
                message = 2132017349,
                confirmColor = AppColors.accent,
                onConfirm = {
                    showDescription.value = false
                    viewModel.cancelOrder()
                },
                dismissText = 2132017348,
                onDismiss = { showDescription.value = false },
                dismissColor = AppColors.neutral,
                onDismissRequest = { showDescription.value = false }
            )
            // Remember when the dialog was last on screen
            dataFreshnessTime.longValue = System.currentTimeMillis()
        }

        if (isUserTriggeredCall.value) {
            // Both callbacks close the dialog by resetting the flag.
            SupportDialog(
                true,
                { isUserTriggeredCall.value = false },
                { isUserTriggeredCall.value = false }
            )
        }
    }

    @Composable
    fun renderRatingSection(order: Order){
        // The rating item is built from the order id and item name; a null item name makes the !!
        // below throw during composition.
        val openHTMLWeb = order.orderId
        val
                toastHelper = order.itemName
        val ratingItems = listOf(
            NpsItem(
                openHTMLWeb,
                NpsStep.ViewStateRating,
                toastHelper!!,
                null,
                true
            )
        )

        // Called with false on every composition, so it only records the item as pending and
        // submits nothing.
        handleNpsSubmission(ratingItems[0], false)
        // AndroidView runs the factory once per node, so the rating view keeps the items it was
        // created with even if the order later changes.
        AndroidView(
            factory = { context -> ComposeHelpers.createNpsView(context, ratingItems, this) },
            modifier = Modifier.fillMaxSize().padding(16.dp, 16.dp, 16.dp, 0.dp)
        )
    }

    @Composable
    private fun renderOrderBody(
        order: Order,
        onAction: () -> Unit,
        triggerCall: () -> Unit,
        triggerChat: () -> Unit,
        onReadMore: (String, String) -> Unit
    ) {
        val scrollState = rememberScrollState()
        // Loading state handed to the details block on each recomposition.
        val uiState = viewModel.loadingStateFlow.collectAsState()
        // Decided once, at first composition: the survey is shown only when the theme was not dark
        // then, and a later theme switch does not change it.
        val showNpsSurvey = remember { mutableStateOf(!ThemeUtils.isDarkTheme(this)) }

        Scaffold(
            topBar = {
                ComposeHelpers.OrderTopBar(onBack = { onBackPressedDispatcher.onBackPressed() })
            }
        ) { padding ->
            Column(
                modifier = Modifier.padding(padding).verticalScroll(scrollState)
            ) {
                ComposeHelpers.OrderDetails(
                    order,
                    uiState.value,
                    onAction,
                    triggerCall,
                    triggerChat,
                    onReadMore
                )
                if (showNpsSurvey.value) {
                    renderRatingSection(order)
                }
            }
        }
    }

    @Composable
    private fun renderOrderWithLoading(order: Order?) {
        // The spacer box and the order are independent checks, so both appear while a reload runs
        // over an order already shown.
        if (viewModel.loadingState.collectAsState().value) {
            showSpacerBox(currentComposer, 0)
        }
        order?.let { renderOrderScreen(it) }
    }
    // endregion

    // region State & Logic
    private fun observeViewModel() {
        // Both collectors run in lifecycleScope and are cancelled with the activity.
        lifecycleScope.launch { OrderFlowCollector(this@ManufacturerOrderActivity).run() }
        lifecycleScope.launch { OrderStatusCollector(this@ManufacturerOrderActivity).run() }
    }

    // Theme applied in onCreate()

    private fun loadOrderFromIntent() {
        // Without an id the activity shows the generic error toast and finishes; the return skips
        // the load.
        val orderId = viewModel.orderId ?: run {
            Toast.makeText(this, R.string.toast_generic_error_message_information, Toast.LENGTH_LONG).show()
            finishAfterTransition()
            return
        }
        viewModel.loadOrder(orderId)
    }
    // endregion

    /** The info button: the pickup info popup, then the caller's callback. */
    fun showInfo(onShown: () -> Unit) {
        showInfoPopup(this, window.decorView)
        // onShown is called as soon as showInfoPopup returns.
        onShown()
    }

    /** A failed load or cancel: the error toast. */
    fun handleError(error: Throwable) {
        // The throwable is not inspected; every failure shows the same message.
        Toast.makeText(this, R.string.toast_generic_error_message_information, Toast.LENGTH_LONG).show()
    }

    /** The order's new state after an action; a cancelled order is confirmed. */
    fun handleOrderState(state: OrderState?) {
        // Any other state, including null, is ignored.
        if (state == OrderState.CANCELLED) Toast.makeText(this, R.string.delivery_cancelled, Toast.LENGTH_LONG).show()
    }

    /**
     * The title is passed both as the page title and as the final argument.
     */
    private fun openWebPage(title: String, url: String) = ActivityNavigator.openWebPageWithTitle(this, title, url, null, true, title)

    // region NPS Tracking
    override fun handleNpsSubmission(npsItem: NpsItem, hasNavigated: Boolean) {
        // Stored first, so an item reported without navigation stays pending. With hasNavigated
        // true the view model clears loading and submits the score and comment, the pending item
        // is dropped so onDestroy won't report it again, and the close event is tracked.
        pendingNpsItem = npsItem
        if (hasNavigated) {
            with(viewModel){
                clearLoading()
                rateOrderItem(npsItem.orderId, npsItem.score, npsItem.comment)
            }

            pendingNpsItem = null
            trackNpsEvent(npsItem, true)
        }
    }

    private fun trackNpsEvent(npsItem: NpsItem, isClosedAction: Boolean) {
        // true sends the close event and then the survey screen event; false sends only the survey
        // event. Both carry the same source, step and order id.
        if (isClosedAction) {
            viewModel.trackEvent(
                AnalyticsEvent.ACTION_CLOSE_NPS,
                mapOf(
                    AnalyticsParam.NPS_SOURCE to "Order_Overview",
                    AnalyticsParam.NPS_STEP to npsItem.step.trackingName(),
                    AnalyticsParam.ORDER_ID to npsItem.orderId
                )
            )
        }
        viewModel.trackEvent(
            AnalyticsEvent.SCREEN_NPS_SURVEY,
            mapOf(
                AnalyticsParam.NPS_SOURCE to "Order_Overview",
                AnalyticsParam.NPS_STEP to npsItem.step.trackingName(),
                AnalyticsParam.ORDER_ID to npsItem.orderId
            )
        )
    }
    // endregion

    // region Analytics
    private fun trackOrderScreen(state: String?) {
        // A null state means no order has been composed yet; the flag makes the next
        // renderOrderScreen composition send the event.
        if (state == null) {
            stateTrackingSuppressed = true
            return
        }
        // Track Order Screen
        val v = hashMapOf(
            AnalyticsParam.STATE to state,
            AnalyticsParam.SWIPE_ACTIVE to false,
            AnalyticsParam.NOTIFICATION_ENABLED to with(NotificationManagerCompat.from(this)) { areNotificationsEnabled() },
            AnalyticsParam.ORDER_ID to viewModel.orderId,
            AnalyticsParam.ITEM_TYPE to viewModel.orderStateFlow.value?.orderTypeMappedToItemTypeForTracking(),
            AnalyticsParam.CANCELLING_ENTITY to viewModel.orderStateFlow.value?.cancellingEntity,
            AnalyticsParam.PAYMENT_STATE to viewModel.orderStateFlow.value?.paymentState
        )

        viewModel.trackEvent(
            AnalyticsEvent.SCREEN_ORDER,
            v
        )

        // Cleared so renderOrderScreen stops resending the event on later compositions.
        this.stateTrackingSuppressed = false
    }
    // endregion

    companion object {
        /** The first index, where a pager or list starts. */
        const val DEFAULT_INDEX = 0
    }
}
