package com.app.tgtg.activities.orderview.surprisebag

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.backnav.BackNavCallback
import app.checkout.CheckoutFragment
import app.order.SurpriseBagNavGraph
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.order.Order
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.order.CollectErrorFlow
import app.order.collectSurpriseBagOrder
import app.order.RepeatOnStartedCollector
import app.order.fetchInvitationFromDeeplink
import app.order.OrderViewModel
import app.order.cancelOrderAction
import app.order.loadNotificationState
import app.order.redeemOrder
import app.order.ui.OrderCard
import app.order.ui2.OrderListItem
import app.obnedor.callbacks.ActionDispatcher
import app.orderdetail.CollectListener
import app.order.OrderActivityAction
import androidx.activity.result.contract.ActivityResultContracts
import app.model.ActivityTransitions
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import helpdesk.DetailsState
import helpdesk.HelpDeskConstants
import helpdesk.HelpDeskOrigin
import app.reward.RewardSheets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sharing.SharingService

/**
 * A surprise bag order: the routes of [SurpriseBagNavGraph], the order view first. The order's
 * state changes (collected, cancelled) come back through [OrderViewModel.errorState] to
 * [showOrderState].
 */
class SurpriseBagOrderActivity : BaseActivity(), CollectListener {

    val viewModel: OrderViewModel by viewModels()

    val sharingService by lazy { SharingService(this) }

    /** Set once the redeem sheet was shown by itself. */
    val autoShowRedeemerShown = mutableStateOf(false)

    /** The redeem sheet is open: swipe or tap there to collect. */
    val redeemSheetShown = mutableStateOf(false)

    /** While the order loads or changes: its buttons wait. */
    val showLoading = mutableStateOf(false)

    /** The sheet the accept-invitation step shows in. */
    val checkoutSheet by lazy { CheckoutFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 22))
        lifecycleScope.launch { RepeatOnStartedCollector(this@SurpriseBagOrderActivity).invoke(this) }
        lifecycleScope.launch { viewModel.errors.collect { handleError() } }
        // An invitation link's screen loads the invitation; any other loads its order.
        val link = viewModel.savedStateHandle.get<String>("invitationFromDeeplink")
        if (link != null) {
            lifecycleScope.launch { withContext(Dispatchers.IO) { viewModel.fetchInvitationFromDeeplink(link) } }
        } else {
            lifecycleScope.launch { withContext(Dispatchers.IO) { viewModel.reload() } }
        }
        lifecycleScope.launch { CollectErrorFlow(this@SurpriseBagOrderActivity).invoke(this) }
        lifecycleScope.launch { collectSurpriseBagOrder() }
        lifecycleScope.launch { viewModel.loadNotificationState(this@SurpriseBagOrderActivity) }
        setContent {
            val navController = rememberNavController()
            val scope = rememberCoroutineScope()
            val orderFlow = viewModel.order.collectAsState()
            val invitationFlow = viewModel.invitationResponse.collectAsState()
            val needToKnow = viewModel.needToKnow.collectAsState()
            val orderState = remember { mutableStateOf<Order?>(null) }
            val reservationState = remember { mutableStateOf<Order?>(null) }
            val invitationState = remember { mutableStateOf<Invitation?>(null) }
            val collectionState = remember { mutableStateOf<Order?>(null) }
            val donationState = remember { mutableStateOf<Order?>(null) }
            val shareState = remember { mutableStateOf<Order?>(null) }
            val errorState = remember { mutableStateOf<Throwable?>(null) }
            val loadingState = remember { mutableStateOf(false) }
            NavHost(
                navController, "order_view",
                builder = SurpriseBagNavGraph(
                    this, orderState, reservationState, invitationState, collectionState, donationState, shareState,
                    errorState, loadingState, checkoutSheet, scope, orderFlow, invitationFlow, navController, needToKnow,
                ),
            )
        }
    }

    /** The order's card with its actions: collect (the redeem sheet), cancel (asks first). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OrderScreen(
        order: Order?, orderState: MutableState<Order?>, reservationState: MutableState<Order?>,
        invitationState: MutableState<Invitation?>, collectionState: MutableState<Order?>,
        donationState: MutableState<Order?>, shareState: MutableState<Order?>, errorState: MutableState<Throwable?>,
        navActions: NavHostController,
    ) {
        val invitation = viewModel.invitationResponse.collectAsState().value?.invitation
        LaunchedEffect(invitation) { if (invitation != null) invitationState.value = invitation }
        val current = order ?: return
        Column(Modifier.verticalScroll(rememberScrollState())) {
            OrderCard(order = current)
            // The ticket-shaped card with the order's pickup, item, price and payment details.
            OrderListItem(
                isCancelable = false, isPickedUp = current.state == OrderState.REDEEMED, order = current,
                invitation = invitation, onCancelClick = { orderState.value = current },
                onInventoryClick = { ActionDispatcher(18, current, navActions).invoke() },
            )
            if (current.state == OrderState.ACTIVE) {
                Button(onClick = { redeemSheetShown.value = true }, modifier = Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.order_collect))
                }
                Button(onClick = { orderState.value = current }, modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(R.string.order_cancel))
                }
                TextButton(onClick = { viewModel.shareOrder() }) { Text(stringResource(R.string.order_share)) }
                TextButton(onClick = { OrderActivityAction(this@SurpriseBagOrderActivity, 4).invoke() }) { Text(stringResource(R.string.order_add_to_calendar)) }
            }
            TextButton(onClick = { OrderActivityAction(this@SurpriseBagOrderActivity, 1).invoke() }) { Text(stringResource(R.string.order_help)) }
        }
        if (redeemSheetShown.value) {
            RewardSheets.SpecialRewardSheet(
                current, Modifier, this, rememberModalBottomSheetState(skipPartiallyExpanded = true), rememberCoroutineScope(),
                0, this, viewModel,
            ) { redeemSheetShown.value = false }
        }
    }

    /** A deep-linked invitation with no order yet: accepting it opens the need-to-know sheet. */
    @Composable
    fun InvitationScreen(loadingFlag: MutableState<Boolean>) {
        Button(onClick = { loadingFlag.value = true }, modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.order_collect))
        }
    }

    /** The cancel confirmation for the order put in [orderState]. */
    @Composable
    fun OrderPopups(
        order: Order, invitationState: MutableState<Invitation?>, orderState: MutableState<Order?>,
        reservationState: MutableState<Order?>, collectionState: MutableState<Order?>,
        shareState: MutableState<Order?>, errorState: MutableState<Throwable?>, navActions: NavHostController,
    ) {
        val toCancel = orderState.value ?: return
        AlertDialog(
            onDismissRequest = { orderState.value = null },
            confirmButton = {
                TextButton(onClick = {
                    orderState.value = null
                    lifecycleScope.launch { withContext(Dispatchers.IO) { cancelOrderAction(viewModel, toCancel) } }
                }) { Text(stringResource(R.string.order_cancel_confirm_yes)) }
            },
            dismissButton = { TextButton(onClick = { orderState.value = null }) { Text(stringResource(R.string.order_card_close)) } },
            text = { Text(stringResource(R.string.order_cancel_confirm)) },
        )
    }

    /** An action on the order failed (a refused collect or cancel, a failed load): a toast says so. */
    fun handleError() = Toast.makeText(this, R.string.toast_generic_error_message_information, Toast.LENGTH_LONG).show()

    /** Collects the order at the backend, then takes the collected order in. */
    override fun onCollectClicked() {
        val order = viewModel.order.value ?: return
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.loading.value = true
                viewModel.orderRepository.redeemOrder(order.orderId.value)
                viewModel.redeemOrder(order.orderId.value, "button")
            }
        }
    }

    /** The help centre on the order's topic, with the order, as the delivery order opens it. */
    fun openHelpCenter() = startActivity(
        Intent(this, HelpCenterActivity::class.java).putExtra(
            "helpcenter",
            DetailsState(R.string.help_order_help_title, HelpDeskOrigin.ORDER, arrayListOf(HelpDeskConstants(viewModel.userRepository).defaultSection()), viewModel.order.value),
        ),
        ActivityTransitions.animationOptions(this, 2130772026, 2130772032),
    )

    suspend fun launchHelpCenter() = openHelpCenter()

    /** Back from a screen the order opened: the order is loaded again. */
    suspend fun launchRefresh(resultCode: Int) = withContext(Dispatchers.IO) { viewModel.reload() }

    /** The notification permission's answer: the switch and the permission are read again. */
    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.onNotificationPromptClosed(this)
    }

    /**
     * The order reached [state]: the screen's result tells the caller with [resultCode]; a cancelled
     * order is loaded again, so the screen shows it cancelled.
     */
    fun showOrderState(state: OrderState, resultCode: Int) {
        setResult(resultCode, Intent().putExtra("ORDER_STATE", state.name))
        if (state == OrderState.CANCELLED) lifecycleScope.launch { launchRefresh(resultCode) }
    }

    companion object {
        /** An index or id not set yet. */
        const val UNSET_VALUE = -1
    }
}
