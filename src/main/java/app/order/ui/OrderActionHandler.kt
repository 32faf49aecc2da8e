/*
 * Routes a two-argument callback to one of four actions, chosen by the integer kind fixed at
 * construction. Each branch casts target, p1 and p2 to the types that action needs. Kind 0
 * refreshes the view model on resume, 1 sets the header offset, and 2 opens an order from a
 * fragment. Any other value opens an order from the referral timer state.
 */
package app.order.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import app.order.fragment.OrdersFragment
import app.order.header.HeaderDimensions
import app.order.navigation.OrderNavigator
import app.order.viewmodel.OrderViewModel
import app.referral.ReferralTimerState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType

// Shared two-argument callback; kind selects which action runs on target.
class OrderActionHandler(private val target: Any?, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (kind) {
            // The casts in every branch throw ClassCastException when target or the arguments do
            // not match the types this kind expects, so callers must pair kind with matching
            // values.
            0 -> {
                // p1 is the lifecycle owner, p2 the lifecycle event
                val viewModel = target as OrderViewModel
                val event = p2 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refresh()
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val offset = target as MutableState<Dp>
                val fraction = p1 as Float
                // The offset scales linearly with the fraction: 0.5 gives half of
                // HeaderDimensions.maxHeight, and 0 collapses it to 0.dp.
                offset.value = HeaderDimensions.maxHeight * fraction
            }

            2 -> {
                val fragment = target as OrdersFragment
                val order = p1 as Order
                val flag = p2 as Boolean
                val activity = fragment.requireActivity()
                OrderNavigator.openOrder(
                    activity,
                    order.orderId,
                    order.invitationId,
                    order.orderType,
                    null,
                    flag
                )
            }

            else -> {
                val item = target as ReferralTimerState
                val id = p1 as String
                val type = p2 as OrderType
                OrderNavigator.openOrder(item.timer, null, id, type, 1)
            }
        }
    }
}
