/*
 * A text label attached to an item, empty by default.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

@Serializable
data class ItemTag(val text: String = "")
