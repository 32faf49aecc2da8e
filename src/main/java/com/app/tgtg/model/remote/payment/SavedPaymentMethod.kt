package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

/** A payment card the user saved: its provider's identifier, the name shown, and whether it still works. */
@Serializable
data class SavedPaymentMethod(
    val cardIdentifier: String,
    val paymentProvider: String,
    val displayName: String,
    val cardStatus: CardStatus,
)
