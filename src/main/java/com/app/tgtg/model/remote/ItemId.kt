package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class ItemId(val value: String) : java.io.Serializable
