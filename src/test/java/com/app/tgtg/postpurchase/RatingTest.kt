/*
 * Runs the rating screen for order "o-1", opened with a rating of 4 and the hasOrderedBefore flag,
 * through three flows. The first answers every question, the second picks low-rating reasons, and
 * the third expires the session. Answers are read back from the backend's recorded order ratings
 * and from the activity's result code and result intent. Screen.tap presses by shown text, so
 * repeated labels such as "5", "Next" or "No" match whichever question is on screen at that point.
 */
package com.app.tgtg.postpurchase

import android.content.Intent
import backend.Backend
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.rating.RatingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingTest : SignedInTest() {
    private fun start(): RatingActivity {
        // Every test starts from these extras; the overall rating asserted later is this 4, not a
        // tapped score.
        val intent = Intent(RuntimeEnvironment.getApplication(), RatingActivity::class.java)
            .putExtra("orderId", "o-1").putExtra("rating", 4).putExtra("hasOrderedBefore", true)
        return Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
    }

    /** The questions come one by one (unasked reasons skipped), each shown in the pager's space; finishing posts the rating, ends with 128 and its extras, and thanks the user. */
    @Test
    fun theQuestionsAreAnsweredAndTheRatingIsPosted() {
        val activity = start()
        val screen = Screen(activity)
        // Two taps on "5" answer two score questions in a row, which brings up the liked-reasons
        // question.
        screen.tap("5")
        screen.tap("5")
        assertEquals(true, "What did you like?" in screen.texts())
        // Checks that the question actually takes up space in the pager, not only that its text
        // exists.
        assertEquals(true, screen.laidOut("What did you like?"))
        // Back returns to the previous score, so the reasons question must be gone until "5" is
        // tapped again.
        screen.tap("Back")
        assertEquals(false, "What did you like?" in screen.texts())
        screen.tap("5")
        screen.tap("Great value")
        screen.type("Feedback", "Tasty")
        screen.tap("Next")
        screen.tap("Next")
        // Three answers here, while four yes/no fields are checked below, each matched to its
        // expected value.
        screen.tap("Yes")
        screen.tap("No")
        screen.tap("Yes")
        screen.settle { Backend.state.orderRatings.isNotEmpty() }
        val rating = Backend.state.orderRatings.single()
        assertEquals("o-1" to 4, rating.orderId to rating.item.overall?.rating)
        assertEquals(listOf("great_value"), rating.item.positiveFeedback)
        assertEquals(true, rating.wouldBuyAgain)
        assertEquals(false, rating.item.wentForSurpriseBag)
        assertEquals(true, rating.item.boughtAnythingElse)
        assertEquals(true, rating.item.shoppedHereBefore)
        val result = shadowOf(activity)
        // The result code and extras are already set when the thank-you page is awaited, so they
        // are read before Close.
        assertEquals(128, result.resultCode)
        assertEquals(4, result.resultIntent.getIntExtra("ORDER_RATING", 0))
        assertEquals(false, result.resultIntent.getBooleanExtra("FOOD_NOT_FRESH", true))
        screen.settle { "Thank you for your answers" in screen.texts() }
        screen.tap("Close")
        // Close opens the main screen, so the rating flow returns the user there.
        assertEquals(MainActivity::class.java.name, result.nextStartedActivity.component!!.className)
    }

    /** A low rating asks why, each reason a row the user reads and taps; the reasons chosen reach the backend. */
    @Test
    fun theLowRatingReasonsArePosted() {
        val activity = start()
        val screen = Screen(activity)
        // Each low score is followed by its reason row: 2 leads to "Not fresh", which lands in
        // content reasons, and 3 leads to "Unfriendly staff", which lands in service reasons.
        screen.tap("2")
        screen.tap("Not fresh")
        screen.tap("3")
        screen.tap("Unfriendly staff")
        screen.tap("Next")
        screen.tap("Next")
        screen.tap("No")
        screen.tap("No")
        screen.tap("No")
        screen.settle { Backend.state.orderRatings.isNotEmpty() }
        val rating = Backend.state.orderRatings.single().item
        assertEquals(listOf("content_not_fresh"), rating.content?.reasons)
        assertEquals(listOf("store_unfriendly"), rating.service?.reasons)
    }

    /** A session the backend refuses while rating sends the user to login, marked unauthorized, and closes the screen. */
    @Test
    fun anExpiredSessionGoesToLogin() {
        val activity = start()
        // Calls the token manager directly to stand for a session the backend refuses during
        // rating.
        activity.tokenManager.sessionExpired()
        // Waits until the screen finishes, so the login intent has been started before it is read.
        Screen(activity).settle { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("unauthorized", false))
        assertEquals(true, activity.isFinishing)
    }
}
