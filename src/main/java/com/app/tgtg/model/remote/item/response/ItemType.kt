/*
 * The kinds of item a listing carries; orders map onto these for tracking.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

@Serializable
enum class ItemType {
    MAGICBAG,
    FASHIONBAG,
    FLASH_SALES,
    CHARITY,
    MANUFACTURER,
}
