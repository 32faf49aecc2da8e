/*
 * Collects the view model's order flow, suspending until the flow completes or its coroutine is
 * cancelled.
 */
package app.order.ui

import android.app.Activity
import app.order.viewmodel.OrderViewModel

internal suspend fun OrderFlowCollector(
    viewModel: OrderViewModel,

    activity: Activity

) {
    viewModel.orderFlow.collect(B0.z1_2(activity, 3))
}
