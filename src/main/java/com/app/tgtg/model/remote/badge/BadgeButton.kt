package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

/** A badge's call-to-action button: where it leads. */
@Serializable
data class BadgeButton(val ctaDestination: BadgeCTADestination? = null)
