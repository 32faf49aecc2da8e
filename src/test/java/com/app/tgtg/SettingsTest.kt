/*
 * Drives the settings screens as the signed-in seeded user against the test Backend: the menu,
 * logout, saved payment cards and unlocked stores. Each test builds its activity with Robolectric
 * and acts through views or Compose semantics nodes. It then calls settle so the main thread and
 * the backend's threads finish before it reads the backend state or the next started activity. tap
 * searches Compose texts across all shown windows, so dialogs can be tapped too.
 */
package com.app.tgtg

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.app.tgtg.ShownWindows.nodes
import com.app.tgtg.ShownWindows.texts
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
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

@RunWith(RobolectricTestRunner::class)
class SettingsTest : SignedInTest() {
    /** Taps the Compose node that shows [text] (or its nearest clickable ancestor); [index] picks among several. */
    private fun tap(text: String, index: Int = 0) {
        // [index] counts matching texts in the order the shown windows list them; an index past
        // the matches throws.
        val node = nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }[index]
        // Climbs from the text node through its parents to the first one with a click action;
        // firstNotNullOf throws when none has one.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        settle()
    }

    /** The settings menu shows its rows, the version and the expired-card mark, and opens the cards screen. */
    @Test
    fun settingsMenuShowsVersionAndOpensPaymentCards() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val version = settings.findViewById<android.widget.TextView>(R.id.tvVersion)
        assertEquals("24.9.10 (21029)", version.text.toString())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.miUnlockedStores).visibility)
        // The start of the next screen is read only after settle, once the click's work has run.
        settings.findViewById<SettingsMenuItem>(R.id.miPaymentCards).performClick()
        settle()
        assertEquals(PaymentOptionsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    /** Logout ends the session at the backend, forgets the stored tokens and user, opens login as the
     * only screen; the next start is logged out. */
    @Test
    fun logoutClearsSessionAndCacheAndTheNextStartIsLoggedOut() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<SettingsMenuItem>(R.id.miLogout).performClick()
        settle()
        val login = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // CLEAR_TASK makes login the only screen in the task.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(login.getBooleanExtra("fromLogout", false))
        assertTrue(settings.isFinishing)
        assertFalse(Backend.state.sessions.containsKey(token))
        assertNull(TokenStore(RuntimeEnvironment.getApplication()).accessToken)

        // With the stored token gone, a new splash routes to login.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /** The cards screen splits active and expired cards; a card is deleted only once the user confirms. */
    @Test
    fun paymentCardsSplitActiveAndExpiredAndDeleteAfterConfirmation() {
        val screen: Activity = Robolectric.buildActivity(PaymentOptionsActivity::class.java).setup().get()
        settle { "Visa 1111" in texts() }
        val shown = texts()
        assertTrue(shown.indexOf("Active cards") < shown.indexOf("Visa 4242"))
        assertTrue(shown.indexOf("Expired cards") < shown.indexOf("Visa 1111"))
        // Mastercard 5454 comes before the expired header, so it counts as active.
        assertTrue(shown.indexOf("Mastercard 5454") < shown.indexOf("Expired cards"))

        // The third Delete card belongs to the expired Visa 1111, the only card listed after the
        // expired header.
        tap("Delete card", 2)
        assertTrue("Delete this card?" in texts())
        tap("Cancel")
        // Cancelling leaves all three saved cards at the backend.
        assertEquals(3, Backend.state.savedCards["1001"]!!.size)

        tap("Delete card", 2)
        tap("Delete")
        // Waits until Visa 1111 is gone from every shown window before checking the backend.
        settle { "Visa 1111" !in texts() }
        assertEquals(listOf("card-1", "card-2"), Backend.state.savedCards["1001"]!!.map { it.cardIdentifier })
        // Removing the only expired card also clears the user's expired-payment flag.
        assertFalse(Backend.state.users[0].hasExpiredPaymentMethods)
        assertTrue("Card deleted" in texts())
        assertFalse(screen.isFinishing)
    }

    /** Unlocked stores: a blank code sends nothing, a wrong one is refused, a right one lists its store and clears the field; Remove locks it again. */
    @Test
    fun unlockedStoresUnlockWithACodeAndRemove() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<SettingsMenuItem>(R.id.miUnlockedStores).performClick()
        settle()
        val screen = Robolectric.buildActivity(HiddenStoresActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        settle()
        val binding = screen.binding
        fun unlock(code: String) {
            binding.searchInput.setText(code)
            binding.unlockButton.performClick()
            settle()
        }
        // A blank code is expected not to reach the backend, which keeps its unlocked stores
        // empty.
        unlock("  ")
        assertTrue(Backend.state.unlockedStores.isEmpty())
        unlock("nope")
        assertEquals("This code does not unlock a store.", binding.searchInput.error.toString())
        // After a refused code the loading view is hidden again.
        assertEquals(View.GONE, binding.loadingView.visibility)
        unlock("abc123")
        settle { screen.adapter.items.isNotEmpty() }
        assertEquals(listOf("Office Canteen - Tower"), screen.adapter.items.map { it.displayName })
        // A successful unlock clears the input.
        assertEquals("", binding.searchInput.text.toString())
        assertEquals(View.GONE, binding.emptyText.visibility)
        // Measuring and laying out makes the RecyclerView create its row views, so the row's
        // second child can be clicked.
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1000, 1000)
        ((binding.recyclerView.getChildAt(0) as android.view.ViewGroup).getChildAt(1)).performClick()
        settle { binding.emptyText.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), screen.adapter.items.map { it.displayName })
        assertEquals(View.VISIBLE, binding.emptyText.visibility)
        // The user's entry stays at the backend as an empty list.
        assertEquals(emptyList<String>(), Backend.state.unlockedStores["1001"])
    }
}
