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
) {
    /** The user has an account with an e-mail address. */
    val isSignedUp: Boolean get() = !email.isNullOrBlank()
}
