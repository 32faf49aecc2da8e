package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

/** A country as pickers list it: its name and ISO code, and the privacy and terms pages that apply there. */
@Serializable
data class Country(val displayName: String, val iso: String, val privacyUrl: String? = null, val termsUrl: String? = null)
