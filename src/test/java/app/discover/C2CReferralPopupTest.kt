/*
 * Each test seeds the fake backend's user 1001 before it launches the main screen, then reads the
 * shown window texts with waitFor and taps buttons by their text.
 */
package app.discover

import com.app.tgtg.Waits
import backend.Backend
import com.app.tgtg.ShownWindows.tap
import com.app.tgtg.ShownWindows.waitFor
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.model.remote.user.response.C2CPopupDetails
import com.app.tgtg.model.remote.user.response.C2CPopupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The friend-referral popup Discover shows when the backend asks for it, and the voucher it shows when friends earned the user a reward. */
@RunWith(RobolectricTestRunner::class)
class C2CReferralPopupTest : SignedInTest() {
    @Before
    fun withPopup() {
        // The user is copied with new popup details and put back at its index; the !! needs the
        // seeded user 1001 to have referral data.
        val i = Backend.state.users.indexOfFirst { it.userId == "1001" }
        val user = Backend.state.users[i]
        Backend.state.users[i] = user.copy(
            mobileC2CReferral = user.mobileC2CReferral!!.copy(
                c2cReferralPopupDetails = C2CPopupDetails(true, C2CPopupType.INITIAL_POPUP),
            ),
        )
        loadUser()
    }

    @Test
    fun invitingFromThePopupOpensTheInvitePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The assertion repeats the check with the texts as its message, so a miss shows what was
        // on screen.
        val shown = waitFor { "Invite your friends" in it }
        assertTrue(shown.toString(), "Invite your friends" in shown)
        // The body names what a friend's sign-up earns (the seeded DKK 25).
        assertTrue(shown.toString(), shown.any { it.startsWith("Each friend who joins earns you") && "25" in it })

        tap("Invite friends")
        var started: android.content.Intent? = null
        // Polls until the shadow reports a started activity; nextStartedActivity removes the
        // intent from the queue, so it is kept in started.
        Waits.until { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(InviteFriendsActivity::class.java.name, started?.component?.className)
        // The invite page is told that it was opened from Discover.
        assertEquals("discover", started?.getStringExtra("openedFrom"))
        // Tapping the button must also close the popup.
        assertFalse("Invite your friends" in waitFor { "Invite your friends" !in it })
    }

    @Test
    fun notNowClosesThePopupWithoutTheInvitePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue("Invite your friends" in waitFor { "Invite your friends" in it })
        tap("Not now")
        assertFalse("Invite your friends" in waitFor { "Invite your friends" !in it })
        var started: android.content.Intent? = null
        // Drains every started activity: none of them may be the invite page, whatever else the
        // screen opened.
        while (true) {
            started = shadowOf(main).nextStartedActivity ?: break
            assertFalse(started.component?.className == InviteFriendsActivity::class.java.name)
        }
        // The loop has emptied the queue, so nothing further has been started.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun anEarnedRewardShowsItsVoucherWhichOpensTheVouchers() {
        val i = Backend.state.users.indexOfFirst { it.userId == "1001" }
        val referral = Backend.state.users[i].mobileC2CReferral!!
        // One earned reward with a far-future expiry, so the voucher has not run out; clearing the
        // popup details keeps the referral popup from showing in its place.
        val details = referral.c2cReferralRewardDetails!!.copy(c2cReferralEarnedRewards = 1, lastAchievedRewardExpiresAtUtc = "2099-01-31T00:00:00Z")
        Backend.state.users[i] = Backend.state.users[i].copy(mobileC2CReferral = referral.copy(c2cReferralPopupDetails = null, c2cReferralRewardDetails = details))
        loadUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the reward amount in the form the voucher shows it, with no space.
        assertTrue("DKK25" in waitFor { "DKK25" in it })
        tap("OK")
        assertFalse("DKK25" in waitFor { "DKK25" !in it })
        // Dismissing the voucher with OK opens the vouchers page.
        assertEquals(VoucherActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
