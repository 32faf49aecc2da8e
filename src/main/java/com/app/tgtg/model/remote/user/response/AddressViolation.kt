package com.app.tgtg.model.remote.user.response

/** An address field the backend refused. */
data class AddressViolation(val field: AddressField?)

enum class AddressField { NAME, EMAIL, STATE, PHONE_COUNTRY_CODE, PHONE_NUMBER }
