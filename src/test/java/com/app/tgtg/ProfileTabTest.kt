package com.app.tgtg

import android.net.ConnectivityManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.profile.ProfileFragment
import backend.Backend
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.impact.co2esaved.Co2eSavedActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.model.remote.order.OrderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import preferences.AppSettings

class ProfileTabTest : TabHarness() {
    private fun tap(main: MainActivity, text: String) {
        val node = nodes(main.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The Profile tab shows the user's orders to collect, the newest collected one, the special reward, CO2e and money saved, and the version; All orders opens the order history, the referral card (its days left) the referral screen, the badges card the badges. */
    @Test
    fun profileTabShowsTheUsersPage() {
        val (main, shown) = openProfile("24.9.10 (21029)")
        val pending = Backend.state.orders["1001"]!!.count { it.state == OrderState.ACTIVE }
        val page = (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as ProfileFragment).viewModel.profileFlow.value!!
        assertEquals(pending, page.pendingOrders!!.size)
        assertEquals("o-2", page.latestCompletedOrder!!.orderId.value)
        assertTrue(shown.toString(), shown.contains(main.resources.getQuantityString(R.plurals.profile_orders_to_collect, pending, pending)))
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.profile_special_reward_title)))
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.co2_amount_kg, java.text.DecimalFormat("#.#").format(page.co2eSaved!!.co2eKg))))
        assertTrue(shown.toString(), shown.contains("24.9.10 (21029)"))

        tap(main, main.getString(R.string.profile_order_history))
        val history = shadowOf(main).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, history.component!!.className)
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, history).setup().get()
        assertTrue(ShownWindows.waitFor { "My bags (2)" in it }.contains("My bags (2)"))
        orders.onBackPressedDispatcher.onBackPressed()
        assertTrue(orders.isFinishing)
        tap(main, "Invite friends, get rewards")
        assertEquals(InviteFriendsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The page announces the earned badge, and the banner stays as the page recomposes; it opens the badges.
        tap(main, main.resources.getQuantityString(R.plurals.badges_earned, 1, 1))
        assertEquals(BadgesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // CO2e avoided and Money saved open their screens, each showing the figure it is named for.
        fun <T : android.app.Activity> opens(title: Int, screenClass: Class<T>, figure: String) {
            tap(main, main.getString(title))
            val screen = Robolectric.buildActivity(screenClass, shadowOf(main).nextStartedActivity).setup().get()
            fun shown() = nodes(screen.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            ShownWindows.waitFor { figure in shown() }
            assertTrue(shown().toString(), figure in shown())
        }
        opens(R.string.profile_fragment_co2_consumption, Co2eSavedActivity::class.java, main.getString(R.string.co2_amount_kg, java.text.DecimalFormat("#.#").format(page.co2eSaved!!.co2eKg)))
        opens(R.string.profile_fragment_money_saved, MoneySavedActivity::class.java, app.model.DistanceFormatter.formatPrice(page.moneySaved, 0))
    }

    /** A dismissed special reward stays dismissed: the next time the page shows, the card is gone. */
    @Test
    fun dismissedSpecialRewardStaysHidden() {
        val (main, _) = openProfile("24.9.10 (21029)")
        tap(main, main.getString(R.string.profile_dismiss))
        assertTrue(AppSettings.appsettings.getBoolean("dismissedSpecialReward", false))
        val (_, again) = openProfile("24.9.10 (21029)")
        assertFalse(again.toString(), again.contains(main.getString(R.string.profile_special_reward_title)))
    }

    /** Offline, the page shows the offline error in place of the profile. */
    @Test
    fun offlineShowsTheOfflineError() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val (main, shown) = openProfile(app.getString(R.string.profile_error_offline))
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.profile_error_offline)))
        assertFalse(shown.toString(), shown.contains("24.9.10 (21029)"))
    }
}
