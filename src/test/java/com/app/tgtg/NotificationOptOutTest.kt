package com.app.tgtg

import android.content.Intent
import backend.Backend
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.model.remote.user.DailyReminder
import com.app.tgtg.model.remote.user.PushNotificationSettings
import com.app.tgtg.model.remote.user.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Its own class: the app's singletons start fresh for it (surefire runs each class in its own JVM). */
@RunWith(RobolectricTestRunner::class)
class NotificationOptOutTest : SignedInTest() {
    @Before
    fun seed() {
        Backend.state.userSettings["1001"] = UserSettings(push = PushNotificationSettings(dailyReminder = DailyReminder(friday = true)))
    }

    /** An opt-out link's reminder choices are saved at once; values other than true/false keep the stored day. */
    @Test
    fun optOutLinkSavesItsChoicesAndStaysOpen() {
        val params = hashMapOf("optOut" to "true", "reminderFriday" to "false", "reminderMonday" to "yes", "reminderSunday" to "true")
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity::class.java).putExtra("deepLinkParams", params)
        val screen = Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup().get()
        settle { Backend.state.userSettings["1001"]!!.push.dailyReminder!!.sunday }
        assertEquals(DailyReminder(sunday = true), Backend.state.userSettings["1001"]!!.push.dailyReminder)
        assertFalse(screen.isFinishing)
    }
}
