package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

/** An order's price broken into lines, and its total. */
@Serializable
data class PriceSpecification(
    val specificationLines: List<PriceSpecificationLine> = emptyList(),
    val total: Price? = null,
)

@Serializable
data class PriceSpecificationLine(val displayValue: String? = null, val amount: Price? = null)
