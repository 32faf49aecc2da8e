package com.app.tgtg.postpurchase

import android.content.Intent
import backend.Backend
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardsSurveyTest : SignedInTest() {
    /** The redeemed survey takes a rating and feedback; saving sends them and opens Discover. */
    @Test
    fun aRatingAndFeedbackAreSent() {
        val activity = Robolectric.buildActivity(RewardsSurveyActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.tap("4")
        screen.type("Feedback", "Great reward")
        screen.tap("Save")
        // The answer is sent on another thread; Discover opens once it comes back.
        screen.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val answer = Backend.state.surveyAnswers.single()
        assertEquals("1001" to 4, answer.userId to answer.rating)
        assertEquals("Great reward", answer.feedback)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The not-redeemed survey tells the user's survey and takes at most two reasons (the others are disabled); its button sends them and opens Discover. */
    @Test
    fun atMostTwoReasonsAreSent() {
        loadUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), RewardsSurveyActivity::class.java).putExtra("REDEEMED", false)
        val activity = Robolectric.buildActivity(RewardsSurveyActivity::class.java, intent).setup().get()
        val screen = Screen(activity)
        // The header tells the seeded user's survey: the discount, the store and the day it ended.
        assertTrue(screen.texts().any { Regex("Your 20% discount at Corner Bakery ended on .*2025\\.").matches(it) })
        screen.tap("Window too short")
        screen.tap("Didn't understand")
        assertTrue(runCatching { screen.tap("Other") }.isFailure)
        screen.tap("Save")
        // The answer is sent on another thread; Discover opens once it comes back.
        screen.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(listOf(false, false, true, false, true, false, false), Backend.state.surveyAnswers.single().options)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Feedback of 1024 characters or more is not taken: the text typed before stays. */
    @Test
    fun feedbackStopsBelow1024Characters() {
        val activity = Robolectric.buildActivity(RewardsSurveyActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.type("Feedback", "x".repeat(1023))
        assertTrue("x".repeat(1023) in screen.texts())
        screen.type("Feedback", "y".repeat(1024))
        assertTrue("x".repeat(1023) in screen.texts())
    }
}
