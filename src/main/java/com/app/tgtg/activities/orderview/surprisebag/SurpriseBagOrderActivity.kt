package com.app.tgtg.activities.orderview.surprisebag

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.order.CollectErrorFlow
import app.order.CollectSurpriseBagFlow
import app.order.OrderViewModel
import app.order.cancelOrderAction
import app.order.loadNotificationState
import app.order.redeemOrder
import app.order.ui.OrderCard
import app.orderdetail.CollectListener
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sharing.SharingService

/**
 * A surprise bag order: its card, cancel, and collect. The order's state changes (collected,
 * cancelled) come back through [OrderViewModel.errorState] to [showOrderState]. The full order
 * screen (SurpriseBagNavGraph, OrderViewComposable) takes the content's place once it builds.
 */
class SurpriseBagOrderActivity : BaseActivity(), CollectListener {

    val viewModel: OrderViewModel by viewModels()

    val sharingService by lazy { SharingService(this) }

    /** Set once the redeem sheet was shown by itself. */
    val autoShowRedeemerShown = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { CollectSurpriseBagFlow(this@SurpriseBagOrderActivity).invoke(this) }
        lifecycleScope.launch { CollectErrorFlow(this@SurpriseBagOrderActivity).invoke(this) }
        lifecycleScope.launch { withContext(Dispatchers.IO) { viewModel.reload() } }
        lifecycleScope.launch { viewModel.loadNotificationState(this@SurpriseBagOrderActivity) }
        setContent {
            val order by viewModel.order.collectAsState()
            Column {
                order?.let { current ->
                    OrderCard(order = current)
                    if (current.state == OrderState.ACTIVE) {
                        Button(onClick = { onCollectClicked() }, modifier = Modifier.padding(16.dp)) {
                            Text(stringResource(R.string.order_collect))
                        }
                        Button(onClick = {
                            lifecycleScope.launch { withContext(Dispatchers.IO) { cancelOrderAction(viewModel, current) } }
                        }, modifier = Modifier.padding(horizontal = 16.dp)) {
                            Text(stringResource(R.string.order_cancel))
                        }
                    }
                }
            }
        }
    }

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

    /** The order reached [state]: the screen's result tells the caller with [resultCode]. */
    fun showOrderState(state: OrderState, resultCode: Int) {
        setResult(resultCode, Intent().putExtra("ORDER_STATE", state.name))
    }
}
