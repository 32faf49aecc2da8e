package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

/** The kind of order an item makes, as the item's page reads it. */
@Serializable
enum class OrderType { MAGIC_BAG, CHARITY, MANUFACTURER }
