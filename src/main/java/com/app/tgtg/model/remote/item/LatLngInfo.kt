/*
 * A latitude and longitude pair; either one decodes to 0.0 when missing.
 */
package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

@Serializable
data class LatLngInfo(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
