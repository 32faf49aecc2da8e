package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

/** How an item reaches the user. */
@Serializable
enum class DeliveryMethod { PICKUP, PARCEL_DELIVERY, HOME_DELIVERY }
