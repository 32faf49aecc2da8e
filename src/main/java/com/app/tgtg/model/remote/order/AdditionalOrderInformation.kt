package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

/** What a delivery order adds to an order: where it is sent. */
@Serializable
data class AdditionalOrderInformation(val userAddress: UserAddress? = null, val hasProducts: Boolean = false) : java.io.Serializable

/** A delivery address as the user entered it; which fields are filled depends on the country. */
@Serializable
data class UserAddress(
    val name: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val streetName: String? = null,
    val houseNumber: String? = null,
    val houseNumberAddition: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val state: String? = null,
    /** ISO country code, "NL". */
    val country: String? = null,
    val phoneCountryCode: String? = null,
    val phone: String? = null,
    val email: String? = null,
) : java.io.Serializable
