// Stand-in for the backend API server (see Backend.kt): invitations to collect another user's
// order (accept one, read it or the one a deep link names, read the order it hands over), from
// Backend.State.invitations.
package backend

import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.order.Order

/** The recipient accepts a pending invitation someone else sent. */
fun Backend.acceptInvitation(token: String?, externalId: String): Result<Invitation> = call {
    val userId = userIdOf(token)
    val index = state.invitations.indexOfFirst { it.externalId == externalId && it.state == InvitationState.PENDING && it.sender != userId }
    if (index < 0) throw Backend.ApiException(404, "no such invitation")
    state.invitations[index].copy(state = InvitationState.ACCEPTED, recipient = userId).also { state.invitations[index] = it }
}

/** The order an accepted invitation hands to its recipient. */
fun Backend.invitationOrder(token: String?, invitationId: String): Result<Order> = call {
    val userId = userIdOf(token)
    val invitation = state.invitations.firstOrNull { it.id == invitationId && it.recipient == userId && it.state == InvitationState.ACCEPTED }
        ?: throw Backend.ApiException(404, "no such invitation")
    state.orders[invitation.sender].orEmpty().firstOrNull { it.orderId.value == invitation.relatedEntityId }?.withWindow()
        ?: throw Backend.ApiException(404, "no such order")
}

/** An invitation the user sent or received. */
fun Backend.invitation(token: String?, invitationId: String): Result<Invitation> = call {
    val userId = userIdOf(token)
    state.invitations.firstOrNull { it.id == invitationId && (it.sender == userId || it.recipient == userId) }
        ?: throw Backend.ApiException(404, "no such invitation")
}

/** The invitation a deep link names by its external id, for any signed-in user. */
fun Backend.invitationFromDeeplink(token: String?, externalId: String): Result<Invitation> = call {
    userIdOf(token)
    state.invitations.firstOrNull { it.externalId == externalId } ?: throw Backend.ApiException(404, "no such invitation")
}
