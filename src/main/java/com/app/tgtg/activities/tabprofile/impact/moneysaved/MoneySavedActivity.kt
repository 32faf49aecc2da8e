package com.app.tgtg.activities.tabprofile.impact.moneysaved

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.user.NavigationAction

/** The money-saved screen the profile menu opens; nothing in the code tells what it shows beyond the profile's own money-saved card. */
class MoneySavedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigationAction(this, 13))
    }
}
