package com.app.tgtg.postpurchase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import com.app.tgtg.SignedInTest
import com.app.tgtg.shownTexts
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.remote.ItemId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import phonechange.Message
import purchase.PostPurchaseStep
import repository.UserRepository

@RunWith(RobolectricTestRunner::class)
class PostPurchaseTest : SignedInTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var users: UserRepository

    /** User 1001 with or without e-mail and phone number, loaded as the app does. */
    private fun signIn(withContact: Boolean, notifications: Boolean) {
        if (!withContact) {
            val user = Backend.state.users[0]
            Backend.state.users[0] = user.copy(userData = user.userData.copy(email = null, phoneCountryCode = null, phoneNumber = null))
        }
        users = loadUser()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(notifications)
    }

    private fun start(): PostPurchaseActivity {
        val intent = Intent(app, PostPurchaseActivity::class.java).putExtra("IS_DONATION", true).putExtra("PAYMENT_SESSION_ID", "ps-1")
        return Robolectric.buildActivity(PostPurchaseActivity::class.java, intent).setup().get()
    }

    private fun PostPurchaseActivity.at() = navController.currentDestination?.id

    private fun PostPurchaseActivity.click(id: Int) {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last().requireView().findViewById<Button>(id).performClick()
    }

    /** A user without e-mail or phone, notifications off: every step shows, in order (a wrong address or number is refused there), and the flow ends on Discover. */
    @Test
    fun theStepsRunInOrderToTheEnd() {
        signIn(withContact = false, notifications = false)
        val activity = start()
        val screen = Screen(activity)
        screen.settle()
        assertEquals(R.id.email_explanation_fragment, activity.at())
        activity.click(R.id.primaryButton)
        screen.settle()
        assertEquals(R.id.add_email_fragment, activity.at())

        screen.type("E-mail", "not an address")
        screen.tap("Send confirmation")
        screen.settle { "Please enter a valid e-mail address." in screen.texts() }
        assertEquals(R.id.add_email_fragment, activity.at())
        assertTrue(Backend.state.confirmationEmails.isEmpty())

        screen.type("E-mail", "sam@example.com")
        screen.tap("Send confirmation")
        screen.settle { activity.at() == R.id.add_reminder_fragment }
        assertEquals(listOf("sam@example.com"), Backend.state.confirmationEmails)
        assertEquals(R.id.add_reminder_fragment, activity.at())

        screen.tap("Not now")
        assertEquals(R.id.phone_number_explanation_fragment, activity.at())
        activity.click(R.id.primaryButton)
        screen.settle()
        assertEquals(R.id.add_phone_number_fragment, activity.at())
        screen.type("Country code", "45")
        screen.tap("Confirm")
        screen.settle { "Enter a valid phone number." in screen.texts() }
        assertEquals(R.id.add_phone_number_fragment, activity.at())
        screen.type("Phone number", "87654321")
        // Editing the number clears the error.
        assertFalse("Enter a valid phone number." in screen.texts())
        screen.tap("Confirm")
        screen.settle { activity.at() == R.id.notification_explanation_fragment && Backend.state.users[0].userData.phoneNumber != null }
        assertEquals("+45", Backend.state.users[0].userData.phoneCountryCode)
        assertEquals("87654321", Backend.state.users[0].userData.phoneNumber)
        // A saved number is no error.
        assertFalse(ShadowToast.getTextOfLatestToast().orEmpty().startsWith("Error:"))

        activity.click(R.id.primaryButton)
        screen.settle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("PURCHASE_COMPLETE", next.getStringExtra("LAUNCH_SCREEN"))
    }

    /** With e-mail and phone known, notifications on and calendar access given, every step is skipped and the flow ends at once, on Discover with the donation's success page over it. */
    @Test
    fun stepsThatDoNotApplyAreSkipped() {
        signIn(withContact = true, notifications = true)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_CALENDAR)
        val activity = start()
        Screen(activity).settle()
        assertEquals(PostPurchaseStep.END, activity.viewModel.currentStep.value)
        assertEquals(R.id.donation_confirmation_fragment, activity.at())
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Discover shows the donation's success page over it, the steps not run again.
        val success = Robolectric.buildActivity(PostPurchaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Screen(success).settle()
        assertEquals(R.id.donation_confirmation_fragment, success.at())
        assertEquals(null, shadowOf(success).nextStartedActivity)
    }

    /** A bag's purchase with nothing left to ask shows its success page, with the bag and its share. */
    @Test
    fun aBagsPurchaseShowsItsSuccessPage() {
        signIn(withContact = true, notifications = true)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_CALENDAR)
        val intent = Intent(app, PostPurchaseActivity::class.java).putExtra("SHARING_URL", "https://share.invalid/x")
            .putExtra("QUANTITY", 2).putExtra("IS_SURPRISE_BAG", true)
        val activity = Robolectric.buildActivity(PostPurchaseActivity::class.java, intent).setup().get()
        Screen(activity).settle()
        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Share on Instagram", "Back to Discover")))
    }

    /** A delivered item's purchase with nothing left to ask ends on the item's own page, the item shown. */
    @Test
    fun aDeliveredItemsPurchaseEndsOnItsPage() {
        signIn(withContact = true, notifications = true)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_CALENDAR)
        val intent = Intent(app, PostPurchaseActivity::class.java).putExtra("IS_MANUFACTURER", true).putExtra("ITEM_ID", ItemId("i-8"))
        val activity = Robolectric.buildActivity(PostPurchaseActivity::class.java, intent).setup().get()
        Screen(activity).settle()
        val page = Robolectric.buildActivity(ManufacturerItemDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(shownTexts(page.window.decorView).toString(), "Fruit box" in shownTexts(page.window.decorView))
    }

    /** A phone number the backend refuses is rolled back: the user data and the fields get the old values again. */
    @Test
    fun aRefusedPhoneNumberIsRolledBack() {
        signIn(withContact = true, notifications = true)
        val activity = start()
        val phone = androidx.lifecycle.ViewModelProvider(activity)[phonechange.PhoneNumberViewModel::class.java]
        val messages = mutableListOf<Message>()
        // Unconfined: the collector subscribes before the call below emits.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { phone.messageEventFlow.collect { synchronized(messages) { messages.add(it) } } }
        phone.updatePhoneNumber("+45", "12ab")
        Screen(activity).settle { messages.isNotEmpty() }
        job.cancel()
        assertEquals(listOf(Message(R.string.dialog_error_generic, true)), messages)
        assertEquals("12345678", users.getUserData().phoneNumber)
        assertEquals("12345678", phone.phoneNumberFlow.value)
        assertEquals("+45", phone.prefixFlow.value)
        assertEquals("12345678", Backend.state.users[0].userData.phoneNumber)
    }
}
