package app.model

import android.view.View
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The delivery screen's progress: each part shown (parcel story, NPS view, category item) is one step. */
class DeliveryViewModel : ViewModel() {
    val steps = MutableSharedFlow<Pair<DeliveryTrackingType, Int>>(replay = 1)

    companion object {
        /** Moves the delivery on to [type] at [position] once [view] is on screen. */
        @JvmStatic
        suspend fun advanceDelivery(viewModel: DeliveryViewModel, view: View, type: DeliveryTrackingType, position: Int): Any? {
            if (view.isShown) viewModel.steps.emit(type to position)
            return Unit
        }
    }
}
