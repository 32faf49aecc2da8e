package com.app.tgtg.model.remote.specialrewards

import kotlinx.serialization.Serializable

@Serializable
data class SpecialReward(
    val id: String,
    val title: String = "",
    val expirationDate: String? = null,
    val claimed: Boolean = false,
)
