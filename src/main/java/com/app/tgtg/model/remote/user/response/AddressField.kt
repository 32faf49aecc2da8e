package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

/** A field of a parcel address. */
@Serializable
enum class AddressField { NAME, ADDRESS_LINE, POSTAL_CODE, CITY, PHONE_COUNTRY_CODE, PHONE_NUMBER }

/** A field the server refused, with why. */
@Serializable
data class AddressViolation(val field: AddressField, val message: String? = null)
