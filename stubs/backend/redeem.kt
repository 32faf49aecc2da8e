// Stand-in for the backend API server (see Backend.kt): the special reward a collected order
// unlocked (Backend.State.orderRewards), and an order the user may see through an invitation.
package backend

import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.specialrewards.SpecialReward

/** The user's special reward that collecting the order unlocked; none before it is collected. */
fun Backend.orderSpecialReward(token: String?, orderId: String): Result<SpecialReward> = call {
    val order = getOrder(token, orderId).getOrThrow()
    val rewardId = state.orderRewards[orderId]
    if (order.state != OrderState.REDEEMED || rewardId == null) throw Backend.ApiException(404, "no reward for $orderId")
    state.specialRewards[userIdOf(token)].orEmpty().first { it.id == rewardId }
}

/** An order of the user's, or another user's order an accepted invitation handed to the user (403 else). */
fun Backend.invitedOrder(token: String?, orderId: String): Result<Order> = call {
    val userId = userIdOf(token)
    state.orders[userId].orEmpty().firstOrNull { it.orderId.value == orderId }?.withWindow()
        ?: state.invitations.firstOrNull { it.relatedEntityId == orderId && it.recipient == userId && it.state == InvitationState.ACCEPTED }
            ?.let { invitation -> state.orders[invitation.sender].orEmpty().firstOrNull { it.orderId.value == orderId }?.withWindow() }
        ?: if (state.orders.values.any { orders -> orders.any { it.orderId.value == orderId } }) throw Backend.ApiException(403, "not your order")
        else throw Backend.ApiException(404, "no order $orderId")
}
