/*
 * The kinds of account a user can hold: consumer or charity.
 */
package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

@Serializable
enum class UserType {
    CONSUMER,
    CHARITY_USER,
}
