package com.app.tgtg.activities.tabprofile.impact.co2esaved

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.user.NavigationAction

/** The CO2e-saved screen the profile menu opens; nothing in the code tells what it shows beyond the profile's own CO2e card. */
class Co2eSavedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigationAction(this, 12))
    }
}
