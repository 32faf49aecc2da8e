package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

@Serializable
data class BadgeProgress(val currentProgress: Int? = null)
