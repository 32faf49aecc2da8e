package orderrating

import androidx.compose.runtime.Composer
import app.ui2.AppUiUtils
import com.app.tgtg.model.remote.order.Order
import runtime.ComposeEffects

/** The order-rating card's restart block: it composes the card again with the same arguments. */
class OrderRatingRestart(val order: Order?, val changed: Int, val kind: Int, val submitRating: (Any) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) =
        AppUiUtils.OrderRating(order, submitRating, composer, ComposeEffects.updateChangedFlags(changed or 1))
}
