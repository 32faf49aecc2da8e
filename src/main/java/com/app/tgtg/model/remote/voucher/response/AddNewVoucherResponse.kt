package com.app.tgtg.model.remote.voucher.response

import com.app.tgtg.model.remote.voucher.BasicVoucher
import kotlinx.serialization.Serializable

/** The backend's answer to a redeemed voucher code: the voucher it added. */
@Serializable
data class AddNewVoucherResponse(val voucher: BasicVoucher? = null)
