package com.app.tgtg

import android.view.View
import app.profile.ProfileFragment
import backend.Backend
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import preferences.TokenStore

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @Before
    fun signIn() {
        Backend.reset()
        TokenStore(RuntimeEnvironment.getApplication()).accessToken = Backend.startSession("1001")
    }

    /** The Profile tab loads the user's profile page: orders to collect, the special reward offer, and the loyalty stamps. */
    @Test
    fun profileTabLoadsTheUsersPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabProfile).performClick()
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as ProfileFragment
        repeat(60) {
            if (fragment.viewModel.profileFlow.value != null) return@repeat
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val page = fragment.viewModel.profileFlow.value!!
        assertEquals(Backend.state.orders["1001"]!!.count { it.state == com.app.tgtg.model.remote.order.OrderState.ACTIVE }, page.pendingOrders!!.size)
        assertTrue(page.showSpecialRewardCard)
        assertTrue(fragment.viewModel.repository.isSpecialRewardActive())
        assertEquals(3, fragment.viewModel.repository.loyaltyStampCount())
    }
}
