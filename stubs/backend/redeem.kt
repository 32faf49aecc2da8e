// Stand-in for the backend API server (see Backend.kt): the special reward a collected order
// unlocked, from Backend.State.orderRewards.
package backend

import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.specialrewards.SpecialReward

/** The user's special reward that collecting the order unlocked; none before it is collected. */
fun Backend.orderSpecialReward(token: String?, orderId: String): Result<SpecialReward> = call {
    val order = getOrder(token, orderId).getOrThrow()
    val rewardId = state.orderRewards[orderId]
    if (order.state != OrderState.REDEEMED || rewardId == null) throw Backend.ApiException(404, "no reward for $orderId")
    state.specialRewards[userIdOf(token)].orEmpty().first { it.id == rewardId }
}
