package com.app.tgtg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import backend.Backend
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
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

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        Waits.restartComposeFrames()
        Backend.reset()
        app.getSharedPreferences("tokens", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private fun signIn() = app.getSharedPreferences("tokens", Context.MODE_PRIVATE)
        .edit().putString("accessToken", Backend.startSession("1001")).commit()

    private fun open(link: String): Activity =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, DeepLinkActivity::class.java.name))
            .setup().get()

    /** A store link opens the store's page as a fresh task; back from it leads to the main screen. */
    @Test
    fun storeLinkOpensTheStore() {
        signIn()
        val activity = open("leftovers://store/s-1")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StoreViewActivity::class.java.name, started.component!!.className)
        assertEquals("s-1", started.getStringExtra("storeId"))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
        // The store is the task's root: back leads to the main screen.
        val store = Robolectric.buildActivity(StoreViewActivity::class.java, started).setup().get()
        store.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(store).nextStartedActivity.component!!.className)
    }

    /** Signed in, each kind of link opens its own screen with what the link carries. */
    @Test
    fun eachLinkOpensItsScreen() {
        signIn()
        val link = shadowOf(open("leftovers://settings"))
        val settings = link.nextStartedActivityForResult
        assertEquals(ManageAccountActivity::class.java.name, settings.intent.component!!.className)
        assertEquals(710, settings.requestCode)
        // Back from the account menu leads to the main screen.
        link.receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, link.nextStartedActivity.component!!.className)
        val referral = shadowOf(open("leftovers://me/referral")).nextStartedActivity
        assertEquals(InviteFriendsActivity::class.java.name, referral.component!!.className)
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, referral).setup().get()
        // Opened cold, the screen still has the user's reward: the link fetched the user.
        val shown = ShownWindows.waitFor { texts -> texts.any { it.endsWith("earn DKK125") } }
        assertTrue(shown.toString(), shown.any { it.endsWith("earn DKK125") })
        invite.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(invite).nextStartedActivity.component!!.className)
        val collaboration = shadowOf(open("leftovers://store/collaboration/s-2")).nextStartedActivity
        assertEquals(StoreViewActivity::class.java.name, collaboration.component!!.className)
        assertEquals("s-2", collaboration.getStringExtra("storeId"))
        assertTrue(collaboration.getBooleanExtra("isCollaboration", false))
        val unlock = shadowOf(open("leftovers://unlock/hidden/ABC123")).nextStartedActivity
        assertEquals(HiddenStoresActivity::class.java.name, unlock.component!!.className)
        assertEquals("ABC123", unlock.getStringExtra("unlockCode"))
        // The screen sends the link's code as it opens: the store it unlocks is listed.
        val hidden = Robolectric.buildActivity(HiddenStoresActivity::class.java, unlock).setup().get()
        ShownWindows.waitFor { hidden.adapter.items.isNotEmpty() }
        assertEquals(listOf("Office Canteen - Tower"), hidden.adapter.items.map { it.displayName })
    }

    /** Logged out, a link goes to login, which is not the first run: the store page too reads the session. */
    @Test
    fun sessionLinkWhileLoggedOutGoesToLogin() {
        val activity = open("leftovers://store/s-1")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertEquals(false, started.getBooleanExtra("FIRST_RUN", true))
        assertTrue(activity.isFinishing)
    }

    /** A link of another scheme or an unknown path opens nothing. */
    @Test
    fun unknownLinkOpensNothing() {
        signIn()
        for (link in listOf("leftovers://store", "leftovers://nowhere", "https://example.com/settings")) {
            val activity = open(link)
            assertNull(shadowOf(activity).nextStartedActivity)
            assertTrue(activity.isFinishing)
        }
    }
}
