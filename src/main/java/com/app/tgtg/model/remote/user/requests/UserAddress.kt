package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.Serializable

/** Where a parcel is delivered, with the phone number the carrier calls ("+" and the country code first). */
@Serializable
data class UserAddress(
    val name: String = "",
    val addressLine: String = "",
    val postalCode: String = "",
    val city: String = "",
    val phoneNumber: String = "",
)
