package com.app.tgtg

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Backend
import com.app.tgtg.ShownWindows.nodes
import com.app.tgtg.ShownWindows.texts
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.customview.SettingsMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.TokenStore

/** The account menu (job 21), the voucher wallet (job 24) and the special rewards (job 25) as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : SignedInTest() {
    private fun tap(text: String) {
        ShownWindows.tap(text)
        settle()
    }

    /** The menu's rows open their screens (the blog its page from the user's settings; no business mode without a business account); logout, at its end, asks first, then ends the session and opens login as the only screen. */
    @Test
    fun accountMenuOpensItsScreensAndLogsOut() {
        loadUser()
        val menu = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        settle { "Vouchers" in texts() }
        tap("Special rewards")
        assertEquals(TorlaNiaActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)

        // A user without a business account is offered no business mode.
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(8)
        settle { "Notifications" in texts() }
        assertFalse(texts().toString(), "Business mode" in texts())
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(14)
        settle { "Log out" in texts() }
        tap("Blog")
        assertEquals("https://backend.invalid/blog", shadowOf(menu).nextStartedActivity.dataString)
        tap("Log out")
        tap("Cancel")
        assertFalse("Are you sure?" in texts())
        tap("Log out")
        assertTrue(Backend.state.sessions.containsKey(token))
        tap("OK")
        settle { !Backend.state.sessions.containsKey(token) }
        val login = shadowOf(menu).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("fromLogout", false))
        assertTrue(menu.isFinishing)
        assertFalse(Backend.state.sessions.containsKey(token))
        assertNull(TokenStore(RuntimeEnvironment.getApplication()).accessToken)
    }

    private fun enterCode(code: String) {
        tap("Apply a new voucher")
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        tap("Apply")
    }

    /**
     * Settings' Vouchers row opens the wallet, which loads the user's vouchers; a wrong code is
     * refused, a good one from the code sheet opens its voucher; back leaves the wallet.
     */
    @Test
    fun settingsOpensTheVoucherWallet() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<SettingsMenuItem>(R.id.miVouchers).performClick()
        settle()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(VoucherActivity::class.java.name, started.component!!.className)
        val wallet = Robolectric.buildActivity(VoucherActivity::class.java, started).setup().get()
        settle { "10 % off your next bag" in texts() }
        enterCode("NOPE")
        settle { !wallet.viewModel.isLoading.value }
        assertEquals(1, wallet.viewModel.voucherList.value.size)
        enterCode("SAVE10")
        settle { "DKK 10 off" in texts() && !wallet.viewModel.sheetVisible.value }
        assertEquals("v-3", wallet.viewModel.selectedVoucher.value!!.id)
        assertEquals(2, wallet.viewModel.voucherList.value.size)
        wallet.onBackPressedDispatcher.onBackPressed()
        settle { "Apply a new voucher" in texts() }
        wallet.onBackPressedDispatcher.onBackPressed()
        assertTrue(wallet.isFinishing)
    }

    /** The rewards screen fetches the user's rewards each time it shows; back leaves it. */
    @Test
    fun rewardsScreenFetchesOnResume() {
        val rewards = Robolectric.buildActivity(TorlaNiaActivity::class.java).setup().get()
        settle { rewards.viewModel.rewardsFlow.value != null }
        assertTrue(rewards.viewModel.rewardsFlow.value!!.rewards.isNotEmpty())
        rewards.onBackPressedDispatcher.onBackPressed()
        assertTrue(rewards.isFinishing)
    }

    /** The rewards list shows a card a reward (its title and expiry); a tap opens the reward's sheet, where it is swiped to redeem. */
    @Test
    fun rewardCardOpensItsSheet() {
        Robolectric.buildActivity(TorlaNiaActivity::class.java).setup()
        settle { "Free coffee" in texts() }
        assertTrue("2027-01-31" in texts())
        tap("Free coffee")
        settle { "Swipe to redeem" in texts() }
        assertTrue("Swipe to redeem" in texts())
    }
}
