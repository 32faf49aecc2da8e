/*
 * Reads the user's data once in onCreate from the singleton component's user repository and draws
 * it as three lines of text, so later changes only show once the screen is recreated.
 */
package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import base.BaseActivity
import repository.UserRepository

/** The user's account details: name, e-mail and phone as the backend last returned them. */
class AccountDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider's object is cast to UserRepository, and getUserData is read synchronously
        // on the main thread.
        val data = (activityComponent.singletonComponent.userRepositoryProvider.get() as UserRepository).getUserData()
        setContent {
            Column(Modifier.padding(24.dp)) {
                Text(data.name.orEmpty())
                Text(data.email.orEmpty())
                // Missing parts become empty, so a missing code with number 123 shows " 123", and
                // both missing show a lone space.
                Text(data.phoneCountryCode.orEmpty() + " " + data.phoneNumber.orEmpty())
            }
        }
    }
}
