/*
 * Covers two referral screens that share a class name, so the v25 one is imported as
 * CouponsActivity. Each test edits Backend.state.users[0] when it needs to, calls loadUser after
 * that edit, and only then builds the screen. Texts and taps for the invite screen go through
 * ShownWindows, which covers every window. The coupon rows are read from a RecyclerView that is
 * measured and laid out by hand. Sharing is checked through the chooser intent the screen starts,
 * read back with Robolectric's shadow.
 */
package com.app.tgtg.help

import com.app.tgtg.Waits
import android.content.Intent
import android.view.View
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.ShownWindows
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity as CouponsActivity
import com.app.tgtg.model.remote.user.response.CouponCodeState
import com.app.tgtg.model.remote.user.response.UserReferralCoupon
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import databinding.ItemCouponBinding

@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest : SignedInTest() {
    /** Invite friends: the ongoing screen shares an invite link on the app's own address with the user's code. */
    @Test
    fun inviteSharesALinkWithTheReferralCode() {
        loadUser()
        val screen = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Only the start of the line is checked.
        assertTrue(ShownWindows.texts().any { it.startsWith("Invite up to 5 friends") })
        ShownWindows.tap("Invite friends")
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link uses the invite address with the user's referral code ALEX25 as its query.
        assertEquals("Get good food for less: https://share.leftovers.example/invite?code=ALEX25", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Referral states: with every reward earned the completed screen shows, leading to Discover. */
    @Test
    fun allRewardsEarnedShowsTheCompletedScreen() {
        val user = Backend.state.users[0]
        val referral = user.mobileC2CReferral!!
        // Copies the user with five earned rewards; the !! fails the test if the user has no
        // referral details.
        Backend.state.users[0] = user.copy(mobileC2CReferral = referral.copy(c2cReferralRewardDetails = referral.c2cReferralRewardDetails!!.copy(c2cReferralEarnedRewards = 5)))
        loadUser()
        val screen = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(ShownWindows.texts().contains("You earned all 5 rewards. Thank you!"))
        ShownWindows.tap("Discover")
        ShadowLooper.idleMainLooper()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The Discover button opens MainActivity with EXTRA_TAB set to DISCOVER.
        assertEquals("DISCOVER", next.getStringExtra(MainActivity.EXTRA_TAB))
    }

    /** Coupons: an unused coupon can be shared with its code; a claimed one shows as claimed, without sharing. */
    @Test
    fun couponsShareTheUnusedOnes() {
        // One unused coupon, which may be shared, and one claimed coupon, which may not.
        val coupons = listOf(UserReferralCoupon(CouponCodeState.UNUSED, "FRIEND-1"), UserReferralCoupon(CouponCodeState.CLAIMED, "FRIEND-2"))
        Backend.state.users[0] = Backend.state.users[0].copy(mobileUserReferral = UserReferralResponse(userReferralCoupons = coupons))
        loadUser()
        val screen = Robolectric.buildActivity(CouponsActivity::class.java).setup().get()
        Waits.quiet()
        val list = screen.binding.couponList
        // The RecyclerView creates its rows only during layout; a 4000-pixel height leaves room
        // for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Each row view is wrapped in ItemCouponBinding to reach its share button, invite text and
        // claimed label.
        val rows = (0 until list.childCount).map { ItemCouponBinding(list.getChildAt(it)) }
        assertEquals(2, rows.size)
        assertEquals(View.VISIBLE, rows[0].shareButton.visibility)
        assertEquals("Alex Demo's invite code", rows[0].inviteText.text.toString())
        assertEquals(View.GONE, rows[1].shareButton.visibility)
        assertEquals(View.VISIBLE, rows[1].claimedLabel.visibility)
        rows[0].shareButton.performClick()
        // Sharing a coupon sends only its code, not a link, inside the started intent's
        // EXTRA_INTENT.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Get good food for less: FRIEND-1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Coupons: when the me page can't be fetched, the error shows in place of the list. */
    @Test
    fun couponsFailingToLoadShowTheError() {
        loadUser()
        // The user is removed only after loadUser has run, so the coupons screen's own fetch
        // fails.
        Backend.state.users.removeAt(0)
        val screen = Robolectric.buildActivity(CouponsActivity::class.java).setup().get()
        Waits.quiet()
        assertEquals(View.VISIBLE, screen.binding.errorView.visibility)
        assertEquals(screen.getString(R.string.error_generic), screen.binding.errorView.text.toString())
        // On that failure the generic error text is shown and the scroll view is hidden.
        assertEquals(View.GONE, screen.binding.scrollView.visibility)
    }
}
