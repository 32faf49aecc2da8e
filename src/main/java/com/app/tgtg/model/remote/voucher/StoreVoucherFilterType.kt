package com.app.tgtg.model.remote.voucher

import com.app.tgtg.R
import kotlinx.serialization.Serializable

/** Which stores take a voucher, and the text that says so (0: every store, nothing to say). */
@Serializable
enum class StoreVoucherFilterType(val filterString: Int) {
    ALL_STORES(0),
    SELECTED_STORES(R.string.voucher_filter_selected_stores),
}
