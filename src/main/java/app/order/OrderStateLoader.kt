/*
 * Fetches an order by id, publishes it and derives flags from its state, all inside the view
 * model's loading flag. On failure the error goes to the error flow instead.
 */
package app.order

import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderStateLoader(
    private val viewModel: OrderViewModel,
    private val orderId: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            state.emit(true)

            val result = repository.fetchOrder(orderId, false)
            result.onSuccess { order ->
                savedOrder.emit(order)

                if (order.state == OrderState.COLLECTION_OFFERED || order.state == OrderState.COLLECTION_DELEGATED) {
                    // Offered and delegated orders get a further refresh, launched separately, so
                    // loading ends without waiting for it.
                    viewModel.viewModelScope.launch { refreshOrder(orderId) }
                }

                // No redeeming user means the order counts as redeemed by the current user
                if (order.state == OrderState.REDEEMED) {
                    // For example, a redeeming id equal to the current user's id gives true, and
                    // any other id gives false.
                    redeemedByMe = order.redeemingUserId?.let { it == session.user.userId } ?: true
                }

                val bag = BriefOrder.orderToBriefOrder(session.user.userId, order)
                // The brief order update also runs in the view model scope without being awaited.
                viewModel.viewModelScope.launch { updateBriefOrder(bag) }

                setOrder(order)
                state.emit(false)
            }
            result.onFailure {
                errors.emit(it)
                state.emit(false)
            }
        }
    }
}
