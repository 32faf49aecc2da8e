/*
 * Draws the profile's money-saved card from the profile repository's state flow, reached through
 * the application's generated singleton component because this is a plain AppCompatActivity. Each
 * new profile the flow emits recomposes the card.
 */
package com.app.tgtg.activities.tabprofile.impact.moneysaved

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.di.SingletonCImpl
import app.user.NavigationAction
import com.app.tgtg.R
import dagger.hilt.internal.GeneratedComponentManager
import repository.ProfileRepository
import savings.MoneySavedCard

/** The money-saved screen the profile opens: the money the user saved, as the profile holds it, on the profile's own money-saved card. */
class MoneySavedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigationAction(this, 13))
        // The casts fail at creation if the application's component is not a SingletonCImpl.
        val profiles = ((application as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl).profileRepositoryProvider.get() as ProfileRepository
        setContent {
            val profile by profiles.profile.collectAsState()
            // A null profile passes null to the card; the empty lambda makes taps do nothing.
            MoneySavedCard(Modifier, R.string.profile_fragment_money_saved, profile?.moneySaved) {}
        }
    }
}
