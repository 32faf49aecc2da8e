/*
 * Collects the view model's state flow into a StateCollector for this activity, suspending while
 * collection runs.
 */
package app.order

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

suspend fun SurpriseBagOrderActivity.collectSurpriseBagOrder() {
    this.viewModel.state.collect(StateCollector(this))
}
