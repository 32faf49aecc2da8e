/*
 * Collects the view model's orderFlow for as long as the calling coroutine runs, handing each
 * value to an OrderEventCollector built with the activity and 0.
 */
package app.order

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope

 class CollectSurpriseBagFlow(private val activity: SurpriseBagOrderActivity) {
       suspend operator fun invoke(scope: CoroutineScope) {
           activity.viewModel.orderFlow.collect(OrderEventCollector(activity, 0))
       }
}
