/*
 * Opens BadgesActivity, taps badges by their shown text through ShownWindows, and checks the texts
 * in every window together with the backend's stored badge state. Every tap is followed by
 * Waits.quiet, so the asserts run only after the main looper is idle and no background coroutine
 * is running.
 */
package com.app.tgtg.help

import com.app.tgtg.Waits
import android.content.Intent
import backend.Backend
import com.app.tgtg.ShownWindows
import com.app.tgtg.ShownWindows.texts
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.badges.BadgesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BadgesTest : SignedInTest() {
    private fun settle() = Waits.quiet()

    private fun tap(text: String) {
        ShownWindows.tap(text)
        settle()
    }

    /** Badges lists the user's badges; an earned one opens, counts as seen and can be shared; one in progress can't. */
    @Test
    fun badgesListOpensAndSharesAnEarnedBadge() {
        val screen = Robolectric.buildActivity(BadgesActivity::class.java).setup().get()
        settle()
        assertTrue(texts().containsAll(listOf("Your badges", "Food saver", "Early bird", "2 of 5")))

        tap("Food saver")
        assertTrue(texts().contains("Save 10 meals\n10 of 10"))
        // Opening an earned badge marks it seen in the backend's state for user 1001.
        assertTrue(Backend.state.badges["1001"]!!.first { it.badgeId == 1 }.seen)
        tap("Share")
        // Share starts a chooser; the wrapped send intent carries the message with the badge name.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("I earned the Food saver badge!", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        tap("Close")

        tap("Early bird")
        assertTrue(texts().contains("Pick up 5 breakfasts\n2 of 5"))
        // For a badge in progress, the detail shows its count but no Share label, and it stays
        // unseen.
        assertFalse(texts().contains("Share"))
        assertFalse(Backend.state.badges["1001"]!!.first { it.badgeId == 2 }.seen)
    }
}
