package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

/** What Satispay needs to take a payment: its token and where it returns. */
@Serializable
data class SatispayPayload(val token: String? = null, val redirectUrl: String? = null)
