package repository

import app.error.CancelOrderError
import backend.Backend
import backend.acceptInvitation
import backend.invitation
import backend.invitationOrder
import backend.invitedOrder
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.order.Order
import preferences.TokenStore

/** Invitations to collect another user's order. */
class InvitationRepository(val tokenStore: TokenStore) {
    /** Accepts the invitation [externalId] for the signed-in user. */
    fun fetchInvitation(externalId: String): Result<Invitation> =
        Backend.acceptInvitation(tokenStore.accessToken, externalId).recoverCatching { throw asError(it) }

    /** An invitation the user sent or received. */
    fun getInvitation(invitationId: String): Result<Invitation> =
        Backend.invitation(tokenStore.accessToken, invitationId).recoverCatching { throw asError(it) }

    fun loadInvitation(invitationId: String): Result<Invitation> = getInvitation(invitationId)

    fun fetchInvitationOrder(invitationId: String): Result<Order> =
        Backend.invitationOrder(tokenStore.accessToken, invitationId).recoverCatching { throw asError(it) }

    /** An order of the user's, or one an accepted invitation hands over; another's is UNAUTHORIZED. */
    fun getInvitedOrder(orderId: String): Result<Order> =
        Backend.invitedOrder(tokenStore.accessToken, orderId)
            .recoverCatching { throw if ((it as? Backend.ApiException)?.code == 403) CancelOrderError("UNAUTHORIZED") else asError(it) }

    internal fun asError(error: Throwable): Throwable =
        if ((error as? Backend.ApiException)?.code == 404) CancelOrderError("ENTITY_NOT_FOUND") else error
}
