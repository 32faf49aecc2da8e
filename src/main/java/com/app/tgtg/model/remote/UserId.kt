/*
 * Wraps a user's identifier; toString gives the bare value alone.
 */
package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class UserId(val value: String) {
    override fun toString(): String = value
}
