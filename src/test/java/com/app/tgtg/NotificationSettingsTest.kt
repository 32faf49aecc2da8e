package com.app.tgtg

import android.view.View
import android.widget.CompoundButton
import backend.Backend
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.model.remote.user.DailyReminder
import com.app.tgtg.model.remote.user.PushNotificationSettings
import com.app.tgtg.model.remote.user.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : SignedInTest() {
    @Before
    fun seed() {
        Backend.state.userSettings["1001"] = UserSettings(push = PushNotificationSettings(dailyReminder = DailyReminder(friday = true)))
    }

    private fun NotificationSettingsActivity.day(id: Int): CompoundButton = findViewById<View>(id).findViewById(R.id.switchCompat)

    /** The stored reminder days show; turning two more on and saving stores them and closes the screen. */
    @Test
    fun reminderDaysAreShownAndSaved() {
        val screen = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        settle { screen.day(R.id.fridaySelector).isChecked }
        assertTrue("the stored Friday shows (loaded: ${screen.viewModel.settingsLoaded.value}, error: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})", screen.day(R.id.fridaySelector).isChecked)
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
}
