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

/** The order's price: the total in its currency. */
@Serializable
data class PriceSpecification(val total: PriceTotal? = null, val unitPrice: Price? = null)

@Serializable
data class PriceTotal(val currency: String, val minorUnits: Int, val decimals: Int = 2)

/** A price specification with what the payment provider adds. */
class ExtendedPriceSpecification(val priceSpecification: PriceSpecification)
