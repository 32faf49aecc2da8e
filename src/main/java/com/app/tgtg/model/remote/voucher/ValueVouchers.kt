package com.app.tgtg.model.remote.voucher

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

/** A voucher worth an amount of money. */
@Serializable
data class CurrencyBasedVoucher(
    val id: String,
    val title: String = "",
    val originalAmount: Price? = null,
    val validToUtc: String? = null,
) : java.io.Serializable

/** A voucher valid in one country. */
@Serializable
data class CountryBasedVoucher(
    val id: String,
    val title: String = "",
    val countryId: String? = null,
    val validToUtc: String? = null,
) : java.io.Serializable
