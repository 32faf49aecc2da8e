/*
 * Collects the view model's errorState for as long as the calling coroutine runs, handing each
 * value to an OrderEventCollector built with the activity and 1.
 */
package app.order

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope

 class CollectErrorFlow(private val activity: SurpriseBagOrderActivity) {
       suspend operator fun invoke(scope: CoroutineScope) {
           activity.viewModel.errorState.collect(OrderEventCollector(activity, 1))
       }
}
