package com.app.tgtg.model.remote.order

enum class OrderType {
    MAGIC_BAG,
    CHARITY,
    MANUFACTURER,
    FLASH_SALES,
}
