package com.app.tgtg.activities.tabprofile.impact.co2esaved

import androidx.appcompat.app.AppCompatActivity

/** The CO2e-saved screen; written here only so the profile menu can open it (its own area fills it in). */
class Co2eSavedActivity : AppCompatActivity()
