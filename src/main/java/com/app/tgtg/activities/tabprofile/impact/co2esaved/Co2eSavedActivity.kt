/*
 * Draws the profile's CO2e card from the profile repository's state flow, taken straight from the
 * application's generated singleton component, since this activity extends AppCompatActivity. The
 * card recomposes whenever the flow emits a new profile.
 */
package com.app.tgtg.activities.tabprofile.impact.co2esaved

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.di.SingletonCImpl
import app.orderview.ui.AccountComposables
import app.user.NavigationAction
import com.app.tgtg.R
import dagger.hilt.internal.GeneratedComponentManager
import repository.ProfileRepository

/** The CO2e-saved screen the profile opens: the user's CO2e saved, as the profile holds it, on the profile's own CO2e card. */
class Co2eSavedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigationAction(this, 12))
        val profiles = ((application as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl).profileRepositoryProvider.get() as ProfileRepository
        setContent {
            // Follows the flow while the content is composed; a null profile passes a null value
            // to the card.
            val profile by profiles.profile.collectAsState()
            // The click handler is empty, so tapping the card does nothing.
            AccountComposables.Co2SavedCard(Modifier, R.string.profile_fragment_co2_consumption, profile?.co2eSaved) {}
        }
    }
}
