package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

/**
 * The user's editable details.
 */
@Serializable
data class UserData(
    var name: String? = null,
    var email: String? = null,
    var phoneCountryCode: String? = null,
    var phoneNumber: String? = null,
)
