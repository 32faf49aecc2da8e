/*
 * Drives the launch screen through Robolectric in four starts: no stored token, a token the
 * backend accepts (started twice), a consent dialog closed with back, and a token the backend
 * refuses. Each signed-in test resets the in-memory Backend and writes the token into TokenStore
 * before SplashActivity is built, so the splash's start sees that session. The tests then advance
 * the main looper, answer the latest AlertDialog and read the splash shadow's next started intent
 * to see where the start ended.
 */
package com.app.tgtg

import org.junit.Before
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.app.tgtg.activities.main.MainActivity
import preferences.TokenStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun restartComposeFrames() = Waits.restartComposeFrames()

    @Test
    fun loggedOutLaunchEndsOnLoginWithItsThreeButtons() {
        // No token is written here, so the splash finishes at setup and hands over to login.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        // The login activity is built from the splash's own intent, so it gets whatever extras the
        // splash put on it.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        for (button in listOf(login.binding.btnGoogle, login.binding.btnFacebook, login.binding.btnEmail)) {
            assertEquals(View.VISIBLE, button.visibility)
        }
    }

    /** Signed in: the consent step comes first, then loading ends on the main screen; a second
     * start skips the consent step. */
    @Test
    fun loggedInLaunchAsksConsentOnceThenOpensMain() {
        Backend.reset()
        // startSession gives a token the backend accepts for user 1001.
        TokenStore(RuntimeEnvironment.getApplication()).accessToken = Backend.startSession("1001")

        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Running the posted work shows the consent dialog; nothing may be started before it is
        // answered.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(null, shadowOf(first).nextStartedActivity)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Three seconds of looper time let delayed loading finish before the next activity is
        // read.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertEquals(true, Backend.state.trackingConsent["1001"])

        // Clearing the last dialog means a null at the second start proves that start showed none,
        // not that the first dialog was forgotten.
        ShadowDialog.reset()
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    /** Closing the consent step with back goes on all the same: loading ends on the main screen. */
    @Test
    fun closedConsentStepStillOpensMain() {
        Backend.reset()
        TokenStore(RuntimeEnvironment.getApplication()).accessToken = Backend.startSession("1001")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).onBackPressed()
        // nextStartedActivity removes the intent it returns, so the polled result is kept in next
        // rather than read again.
        var next: android.content.Intent? = null
        Waits.until { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    /** A stored session the backend refuses is cleared, and the start ends on the login screen. */
    @Test
    fun refusedSessionEndsOnLogin() {
        Backend.reset()
        // The reset backend holds no session for this token, so it is refused.
        TokenStore(RuntimeEnvironment.getApplication()).accessToken = "token-unknown"

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The backend's answer comes back on a background thread, which then posts to the main one.
        var next: android.content.Intent? = null
        Waits.until(java.time.Duration.ZERO) { next = shadowOf(splash).nextStartedActivity; next != null }
        // A fresh TokenStore reads what is stored now, so null shows the refused token was
        // cleared; the last check shows nothing was started after login.
        val store = TokenStore(splash)
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals(null, store.accessToken)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
