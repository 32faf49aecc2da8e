package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

/** An order's price broken into lines, its total and the price of one. */
@Serializable
data class PriceSpecification(
    val specificationLines: List<PriceSpecificationLine> = emptyList(),
    val total: Price? = null,
    val unitPrice: Price? = null,
)

@Serializable
data class PriceSpecificationLine(val displayValue: String? = null, val amount: Price? = null)
