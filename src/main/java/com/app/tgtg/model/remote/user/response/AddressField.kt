package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

/** A field of an address. */
@Serializable
enum class AddressField { NAME, ADDRESS_LINE, POSTAL_CODE, CITY, EMAIL, STATE, PHONE_COUNTRY_CODE, PHONE_NUMBER }

/** A field the server refused, with why. */
@Serializable
data class AddressViolation(val field: AddressField?, val message: String? = null)
