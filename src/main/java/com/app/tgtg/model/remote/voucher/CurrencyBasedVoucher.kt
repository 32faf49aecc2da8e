package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

/** A voucher worth an amount in one currency. */
@Serializable
data class CurrencyBasedVoucher(val id: String? = null)
