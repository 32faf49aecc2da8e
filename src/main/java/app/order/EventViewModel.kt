package app.order

import android.app.Activity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.flow.Flow

/** A view model whose one-off events a screen collects one at a time ([collectFlowAction]). */
interface EventViewModel {
    val sharedFlow: Flow<Any?>
}

/** One order view event, a link to share: it goes out with the order's share text, then [onHandled] runs. */
suspend fun handleEvent(event: Any?, activity: Activity, onHandled: () -> Unit) {
    OrderEventCollector(activity as SurpriseBagOrderActivity, 0).emit(event)
    onHandled()
}
