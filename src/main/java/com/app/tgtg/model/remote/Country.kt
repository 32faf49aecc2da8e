package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

/** A country as pickers list it: its name and ISO code. */
@Serializable
data class Country(val displayName: String, val iso: String)
