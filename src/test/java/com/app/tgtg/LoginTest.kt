/*
 * Checks that cancelling the Google or the Facebook sign-in picker leaves LoginActivity's view
 * model in the error state ErrorDetails(4, null).
 */
package com.app.tgtg

import android.app.Activity
import com.app.tgtg.activities.login.LoginActivity
import model.ErrorDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun cancelledGoogleAndFacebookSignInsEndInTheErrorState() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for (button in listOf(login.binding.btnGoogle, login.binding.btnFacebook)) {
            // The error is cleared before each button, so the second pass can't succeed on the
            // first pass's leftover error.
            login.viewModel.errorState.value = null
            button.performClick()
            val picker = shadowOf(login).nextStartedActivityForResult
            // The cancellation is fed back as a RESULT_CANCELED result with no data, and the
            // looper is idled so the result gets handled.
            shadowOf(login).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(ErrorDetails(4, null), login.viewModel.errorState.value?.error)
        }
    }
}
