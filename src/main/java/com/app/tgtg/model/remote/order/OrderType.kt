/*
 * An order's kind; Order maps it onto ItemType for tracking.
 */
package com.app.tgtg.model.remote.order

@kotlinx.serialization.Serializable
enum class OrderType {
    MAGIC_BAG,
    CHARITY,
    MANUFACTURER,
    FLASH_SALES,
}
