package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

/** What the buyer brings to carry the order; the order card names it by [stringId]. */
@Serializable
enum class PackagingOptions(val stringId: Int) {
    BAG_PROVIDED(com.app.tgtg.R.string.packaging_bag_provided),
    BRING_OWN_BAG(com.app.tgtg.R.string.packaging_bring_own_bag),
    UNKNOWN(0),
}
