package com.app.tgtg.model.remote.payment

import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.serialization.Serializable

/** How a payment is made. FAKE_DOOR is offered but not served. */
@Serializable
enum class PaymentType { CREDITCARD, GOOGLEPAY, CHARITY, FAKE_DOOR }

/** One way to pay the user may choose at checkout. */
@Serializable
data class PaymentMethod(
    val paymentProvider: PaymentProvider,
    val paymentType: PaymentType,
    val displayName: String = "",
)

/** The payment methods offered for an item. */
typealias PaymentMethods = List<PaymentMethod>

/** A price specification with what the payment provider adds. */
class ExtendedPriceSpecification(val priceSpecification: PriceSpecification)
