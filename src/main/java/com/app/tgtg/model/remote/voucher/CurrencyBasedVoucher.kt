package com.app.tgtg.model.remote.voucher

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

/** A voucher worth an amount of one currency. */
@Serializable
data class CurrencyBasedVoucher(val id: String? = null, val originalAmount: Price? = null)
