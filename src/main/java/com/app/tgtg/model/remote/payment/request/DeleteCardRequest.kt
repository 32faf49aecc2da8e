package com.app.tgtg.model.remote.payment.request

import kotlinx.serialization.Serializable

/** Deletes a saved card: its provider and the provider's identifier. */
@Serializable
data class DeleteCardRequest(val paymentProvider: String, val cardIdentifier: String)
