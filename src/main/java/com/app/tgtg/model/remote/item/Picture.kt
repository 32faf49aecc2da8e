/*
 * An image given by its URL, which defaults to null.
 */
package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

@Serializable
data class Picture(val currentUrl: String? = null) : java.io.Serializable
