package app.order

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.flow.FlowCollector

/** Shows the order screen's progress while the view model is loading. */
class StateCollector(private val activity: SurpriseBagOrderActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.showLoading.value = value
    }
}
