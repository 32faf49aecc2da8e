/*
 * Drives the e-mail sign-in flow under Robolectric: LoginActivity's e-mail button starts
 * EmailAccessActivity, a known address moves on to EmailCodeAccessActivity, and the right code
 * ends in SplashActivity with a stored login. Robolectric only records started activities, so each
 * next screen is built by hand from the intent the previous one recorded. The backend answers off
 * the main thread, so every step polls through waitFor until the expected view state, intent or
 * dialog shows. reset restores the backend and restarts Waits' compose frames before each test, so
 * no state carries over between tests.
 */
package com.app.tgtg

import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import preferences.TokenStore

@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {
    @Before
    fun reset() {
        Waits.restartComposeFrames()
        Backend.reset()
    }

    private fun emailScreen(): EmailAccessActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnEmail.performClick()
        ShadowLooper.idleMainLooper()
        // The looper is idled first so that a click which posts its navigation has run;
        // nextStartedActivity then takes the recorded intent off the queue.
        val next = shadowOf(login).nextStartedActivity
        return Robolectric.buildActivity(EmailAccessActivity::class.java, next).setup().get()
    }

    /** Idles the main looper until [done] holds (the backend answers on another thread). */
    private fun waitFor(done: () -> Boolean) {
        // Waits.until reports false when done never held; that becomes an AssertionError, so the
        // test fails here rather than at a later, less clear assertion.
        if (!Waits.until(java.time.Duration.ZERO, done)) throw AssertionError("timed out")
    }

    private fun enter(screen: EmailAccessActivity, email: String, done: () -> Boolean) {
        screen.binding!!.emailInput.setText(email)
        screen.binding!!.continueButton.performClick()
        waitFor(done)
    }

    /** The right code from the backend signs the user in and starts the app again, signed in. */
    @Test
    fun theRightCodeSignsInAndStartsTheAppAgain() {
        val screen = emailScreen()
        // The address carries surrounding spaces and must still reach the code screen;
        // peekNextStartedActivity leaves the intent queued for the next line to take.
        enter(screen, " alex@example.com ") { shadowOf(screen).peekNextStartedActivity() != null }
        val codeScreen = Robolectric.buildActivity(EmailCodeAccessActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Only the code text is set and no button is clicked, so verification must start from the
        // input itself; the code is the one the backend stored under "1001" for the request above.
        codeScreen.binding!!.codeInput.setText(Backend.state.emailCodes["1001"])
        waitFor { shadowOf(codeScreen).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(codeScreen).nextStartedActivity.component!!.className)
        assertTrue(TokenStore(codeScreen).isLoggedIn())
    }

    /** An e-mail without an account takes the account-not-found dialog; a malformed one is refused, its error gone once a well-formed one is sent. */
    @Test
    fun unknownOrMalformedEmailIsRefused() {
        val screen = emailScreen()
        // The malformed address must show the inline error first; the next call then checks that
        // sending a well-formed but unknown address hides that error again.
        enter(screen, "not-an-email") { screen.binding!!.emailError.visibility == View.VISIBLE }
        enter(screen, "nobody@example.com") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, screen.binding!!.emailError.visibility)
        // A null here means the screen started nothing, so an unknown account never moves on to
        // the code screen.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /** Three wrong codes show the inline error; the fourth ends in the no-more-attempts dialog. */
    @Test
    fun wrongCodesEndAfterThreeAttempts() {
        val screen = emailScreen()
        enter(screen, "alex@example.com") { shadowOf(screen).peekNextStartedActivity() != null }
        val codeScreen = Robolectric.buildActivity(EmailCodeAccessActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Picks a code that differs from the issued one, so the attempt is wrong whatever code the
        // backend stored.
        val wrong = if (Backend.state.emailCodes["1001"] == "000000") "111111" else "000000"
        val errorText = codeScreen.binding!!.errorText
        repeat(3) {
            // The error is hidden before each try, so the wait only passes once the backend has
            // answered this attempt, not because an earlier error is still showing.
            errorText.visibility = View.GONE
            codeScreen.binding!!.codeInput.setText(wrong)
            waitFor { errorText.visibility == View.VISIBLE }
        }
        // After three wrong codes no dialog may be showing yet; only the fourth wrong code below
        // must bring it up.
        assertEquals(null, ShadowDialog.getLatestDialog())
        codeScreen.binding!!.codeInput.setText(wrong)
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
    }
}
