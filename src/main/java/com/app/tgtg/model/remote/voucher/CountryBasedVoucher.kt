package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

/** A voucher valid in one country. */
@Serializable
class CountryBasedVoucher(val countryId: String? = null)
