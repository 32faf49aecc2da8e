package com.app.tgtg

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import backend.Backend
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.model.remote.user.DailyReminder
import com.app.tgtg.model.remote.user.PushNotificationSettings
import com.app.tgtg.model.remote.user.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : SignedInTest() {
    @Before
    fun seed() {
        Backend.state.userSettings["1001"] = UserSettings(newsletter = true, push = PushNotificationSettings(dailyReminder = DailyReminder(friday = true)))
    }

    private fun NotificationSettingsActivity.day(id: Int): CompoundButton = findViewById<View>(id).findViewById(R.id.switchCompat)

    /** The stored newsletter choice (loaded with the user at start) and reminder days show, also after the screen comes back; turning two more days on and saving stores them and closes the screen. */
    @Test
    fun reminderDaysAreShownAndSaved() {
        loadUser()
        val controller = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup()
        val screen = controller.get()
        settle { screen.viewModel.settingsLoaded.value != null }
        assertTrue("the stored newsletter choice shows", screen.findViewById<View>(R.id.newsletterToggle).findViewById<CompoundButton>(R.id.categoryCheckBox).isChecked)
        // Coming back to the screen (its toggles follow the system's notification state again) keeps the loaded days.
        controller.pause().resume()
        assertTrue("the stored Friday shows", screen.day(R.id.fridaySelector).isChecked)
        val save = screen.findViewById<View>(R.id.saveButton)

        screen.day(R.id.mondaySelector).performClick()
        screen.day(R.id.wednesdaySelector).performClick()
        assertTrue(save.isEnabled)
        assertEquals("Monday, Wednesday, Friday", screen.findViewById<android.widget.TextView>(R.id.tvSelectedDays).text.toString())
        save.performClick()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(DailyReminder(monday = true, wednesday = true, friday = true), Backend.state.userSettings["1001"]!!.push.dailyReminder)
    }

    /** An opt-out link's reminder choices are saved at once and shown over the stored days; values other than true/false keep the stored day. */
    @Test
    fun optOutLinkSavesItsChoicesAndStaysOpen() {
        loadUser()
        val params = hashMapOf("optOut" to "true", "reminderFriday" to "false", "reminderMonday" to "yes", "reminderSunday" to "true")
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity::class.java).putExtra("deepLinkParams", params)
        val screen = Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup().get()
        settle { Backend.state.userSettings["1001"]!!.push.dailyReminder!!.sunday }
        assertEquals(DailyReminder(sunday = true), Backend.state.userSettings["1001"]!!.push.dailyReminder)
        assertFalse(screen.isFinishing)
        assertEquals(listOf(false, true), listOf(R.id.fridaySelector, R.id.sundaySelector).map { screen.day(it).isChecked })
    }
}
