package com.app.tgtg.help

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.SingletonCImpl
import backend.Backend
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import repository.UserRepository
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity as CouponsActivity
import com.app.tgtg.model.remote.user.response.CouponCodeState
import com.app.tgtg.model.remote.user.response.UserReferralCoupon
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import databinding.ItemCouponBinding

@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {
    private fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("tokens", Context.MODE_PRIVATE).edit().putString("accessToken", Backend.startSession("1001")).commit()
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
        (singleton.userRepositoryProvider.get() as UserRepository).getLatestUser()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(screen: InviteFriendsActivity): List<SemanticsNode> = views(screen.window.decorView)
        .flatMap { (it as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() }

    private fun texts(screen: InviteFriendsActivity) = nodes(screen).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(screen: InviteFriendsActivity, text: String) {
        nodes(screen).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action } }.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Invite friends: the ongoing screen shares an invite link on the app's own address with the user's code. */
    @Test
    fun inviteSharesALinkWithTheReferralCode() {
        Backend.reset()
        signIn()
        val screen = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(screen).any { it.startsWith("Invite up to 5 friends") })
        tap(screen, "Invite friends")
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Get good food for less: https://share.leftovers.example/invite?code=ALEX25", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Referral states: with every reward earned the completed screen shows, leading to Discover. */
    @Test
    fun allRewardsEarnedShowsTheCompletedScreen() {
        Backend.reset()
        val user = Backend.state.users[0]
        val referral = user.mobileC2CReferral!!
        Backend.state.users[0] = user.copy(mobileC2CReferral = referral.copy(c2cReferralRewardDetails = referral.c2cReferralRewardDetails!!.copy(c2cReferralEarnedRewards = 5)))
        signIn()
        val screen = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(screen).contains("You earned all 5 rewards. Thank you!"))
        tap(screen, "Discover")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("DISCOVER", next.getStringExtra(MainActivity.EXTRA_TAB))
    }

    /** Coupons: an unused coupon can be shared with its code; a claimed one shows as claimed, without sharing. */
    @Test
    fun couponsShareTheUnusedOnes() {
        Backend.reset()
        val coupons = listOf(UserReferralCoupon(CouponCodeState.UNUSED, "FRIEND-1"), UserReferralCoupon(CouponCodeState.CLAIMED, "FRIEND-2"))
        Backend.state.users[0] = Backend.state.users[0].copy(mobileUserReferral = UserReferralResponse(userReferralCoupons = coupons))
        signIn()
        val screen = Robolectric.buildActivity(CouponsActivity::class.java).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val list = screen.binding.couponList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { ItemCouponBinding(list.getChildAt(it)) }
        assertEquals(2, rows.size)
        assertEquals(View.VISIBLE, rows[0].shareButton.visibility)
        assertEquals("Alex Demo's invite code", rows[0].inviteText.text.toString())
        assertEquals(View.GONE, rows[1].shareButton.visibility)
        assertEquals(View.VISIBLE, rows[1].claimedLabel.visibility)
        rows[0].shareButton.performClick()
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Get good food for less: FRIEND-1", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
