package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class ItemId(val value: String) : java.io.Serializable {
    /** The id itself, as a route's path segment takes it. */
    override fun toString() = value
}
