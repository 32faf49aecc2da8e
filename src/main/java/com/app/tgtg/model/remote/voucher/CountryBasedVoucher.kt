package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

/** A voucher valid in one country. */
@Serializable
data class CountryBasedVoucher(val id: String? = null, val countryId: String? = null)
