package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

/** Where a badge's call to action leads. */
@Serializable
data class BadgeCTADestination(val destination: String? = null)
