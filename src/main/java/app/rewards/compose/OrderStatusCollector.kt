package app.rewards.compose

import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity

// Collects the order state updates for the activity.
class OrderStatusCollector(private val activity: ManufacturerOrderActivity) {
    suspend fun run(): Nothing = with(activity) {
        // A state flow replays its latest value, so the initial null arrives first.
        viewModel.ratingItemStateFlow.collect { orderState ->
            handleOrderState(orderState)
        }
    }
}
