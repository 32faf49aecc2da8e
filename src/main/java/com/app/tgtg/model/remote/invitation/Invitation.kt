package com.app.tgtg.model.remote.invitation

import com.app.tgtg.model.remote.item.response.AllergensInfo

@kotlinx.serialization.Serializable
/** An invitation to collect another user's order: sent by [sender] to [recipient]. */
data class Invitation(
    val id: String,
    val externalId: String,
    val state: InvitationState,
    val sender: String?,
    val recipient: String?,
    val relatedEntityId: String,
)

@kotlinx.serialization.Serializable
enum class InvitationState { PENDING, ACCEPTED, RETURNED, CANCELLED, EXPIRED }

/** What a deep link to an invitation resolves to. */
data class InvitationFromDeeplinkResponse(val invitation: Invitation?, val allergensInfo: AllergensInfo? = null)
