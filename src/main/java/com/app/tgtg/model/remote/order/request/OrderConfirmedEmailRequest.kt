/*
 * Request body carrying the e-mail address for an order's confirmation.
 */
package com.app.tgtg.model.remote.order.request

import kotlinx.serialization.Serializable

@Serializable
data class OrderConfirmedEmailRequest(val email: String)
