package com.app.tgtg.model.remote.order.response

import kotlinx.serialization.Serializable

/** Who takes the payment. */
@Serializable
enum class PaymentProvider { ADYEN, CHARITY }
