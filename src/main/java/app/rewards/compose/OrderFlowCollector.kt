package app.rewards.compose

import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity

// Collects the view model's error events for the activity.
class OrderFlowCollector(private val activity: ManufacturerOrderActivity) {
    suspend fun run(): Nothing = with(activity) {
        // This never returns normally, because collecting a shared flow ends only by cancellation.
        viewModel.errorEventsFlow.collect { error ->
            handleError(error)
        }
    }
}
