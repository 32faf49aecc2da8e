package com.app.tgtg.postpurchase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppSettings

@RunWith(RobolectricTestRunner::class)
class EmailPromptTest : SignedInTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** User 1001 without an e-mail, notifications off, the e-mail prompt switched on. */
    @Before
    fun withoutEmail() {
        val user = Backend.state.users[0]
        Backend.state.users[0] = user.copy(userData = user.userData.copy(email = null))
        loadUser()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        AppSettings.appsettings.edit().putBoolean("EMAIL_PROMPT_enabled", true).commit()
    }

    /** Opens the flow and goes past the e-mail explanation to the prompt. */
    private fun openPrompt(): Pair<PostPurchaseActivity, Screen> {
        val intent = Intent(app, PostPurchaseActivity::class.java).putExtra("IS_DONATION", true).putExtra("PAYMENT_SESSION_ID", "ps-1")
        val activity = Robolectric.buildActivity(PostPurchaseActivity::class.java, intent).setup().get()
        val screen = Screen(activity)
        screen.settle()
        activity.view<Button>(R.id.primaryButton).performClick()
        screen.settle { activity.at() == R.id.email_prompt_fragment }
        assertEquals(R.id.email_prompt_fragment, activity.at())
        return activity to screen
    }

    private fun PostPurchaseActivity.at() = navController.currentDestination?.id

    private fun <T : View> PostPurchaseActivity.view(id: Int): T =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last().requireView().findViewById(id)

    /** The prompt fades in and hands the input the focus; an invalid address is refused, a valid one is saved on the user and the flow goes on. */
    @Test
    fun theAddressIsTakenAndTheFlowGoesOn() {
        val (activity, screen) = openPrompt()
        val input = activity.view<EditText>(R.id.emailInput)
        screen.settle { input.hasFocus() }
        assertTrue(input.hasFocus())
        assertEquals(1f, activity.view<Button>(R.id.nextButton).alpha)

        input.setText("not an address")
        activity.view<Button>(R.id.nextButton).performClick()
        screen.settle()
        assertEquals(R.id.email_prompt_fragment, activity.at())
        assertNull(Backend.state.users[0].userData.email)

        input.setText("sam@example.com")
        activity.view<Button>(R.id.nextButton).performClick()
        screen.settle { activity.at() != R.id.email_prompt_fragment }
        assertEquals("sam@example.com", Backend.state.users[0].userData.email)
        // With the address known the add-e-mail step is skipped.
        assertEquals(R.id.add_reminder_fragment, activity.at())
    }

    /** "Not now" stores nothing and moves on to the add-e-mail step. */
    @Test
    fun skippingMovesOnWithoutAnAddress() {
        val (activity, screen) = openPrompt()
        activity.view<Button>(R.id.skipButton).performClick()
        screen.settle()
        assertEquals(R.id.add_email_fragment, activity.at())
        assertNull(Backend.state.users[0].userData.email)
    }
}
