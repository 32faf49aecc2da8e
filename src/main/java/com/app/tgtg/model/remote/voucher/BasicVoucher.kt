package com.app.tgtg.model.remote.voucher

import com.app.tgtg.model.remote.voucher.response.VoucherType
import kotlinx.serialization.Serializable

/** A voucher in the user's wallet. */
@Serializable
data class BasicVoucher(
    val id: String,
    val title: String = "",
    val state: VoucherState = VoucherState.ACTIVE,
    val voucherType: VoucherType = VoucherType.EASY_VOUCHER,
    val shortDescription: String? = null,
    val storeVoucherFilterType: StoreVoucherFilterType? = null,
) : java.io.Serializable
