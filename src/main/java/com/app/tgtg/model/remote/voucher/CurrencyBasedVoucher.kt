package com.app.tgtg.model.remote.voucher

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

/** A voucher worth an amount of one currency. */
@Serializable
class CurrencyBasedVoucher(val originalAmount: Price? = null)
