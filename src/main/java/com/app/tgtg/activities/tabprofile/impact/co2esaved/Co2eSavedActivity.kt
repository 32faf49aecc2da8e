package com.app.tgtg.activities.tabprofile.impact.co2esaved

import androidx.appcompat.app.AppCompatActivity

/** The CO2e-saved screen the profile menu opens; nothing in the code tells what it shows beyond the profile's own CO2e card. */
class Co2eSavedActivity : AppCompatActivity()
