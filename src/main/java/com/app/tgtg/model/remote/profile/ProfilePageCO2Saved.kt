package com.app.tgtg.model.remote.profile

import kotlinx.serialization.Serializable

/** The CO2e the user's saved bags spared, in kilograms, with what it equals in everyday use. */
@Serializable
data class ProfilePageCO2Saved(
    val co2eKg: Double = 0.0,
    val savedElectricity: ProfilePageCO2SavedElectricity? = null,
    val savedSmartPhoneCharges: ProfilePageCO2SavedSmartPhoneCharges? = null,
    val savedCupsOfCoffee: ProfilePageCO2SavedCupsOfCoffee? = null,
    val savedHotShower: ProfilePageCO2SavedHotShower? = null,
)

/** Kilowatt-hours of electricity. */
@Serializable
data class ProfilePageCO2SavedElectricity(val value: Int? = null)

@Serializable
data class ProfilePageCO2SavedSmartPhoneCharges(val value: Int? = null)

@Serializable
data class ProfilePageCO2SavedCupsOfCoffee(val value: Int? = null)

@Serializable
data class ProfilePageCO2SavedHotShower(val inMinutes: Int? = null)
