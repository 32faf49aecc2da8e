package com.app.tgtg.postpurchase

import backend.Backend
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.demographics.DemographicsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemographicsTest : SignedInTest() {
    /** Gender, frugality, diet (skipped) and survey are answered one by one, reach the backend, and end on thanks; once thanked, nothing is asked again. */
    @Test
    fun theQuestionsEndOnThanks() {
        val activity = Robolectric.buildActivity(DemographicsActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.tap("Female")
        screen.tap("Often")
        screen.tap("Skip")
        screen.tap("Other")
        screen.type("Other", "TV")
        screen.tap("Send")
        screen.settle { Backend.state.demographics["1001"]?.size == 4 }
        assertEquals(
            mapOf("GENDER" to "Female", "HOW_OFTEN_FRUGAL" to "Often", "DIETARY_PREFERENCES" to "", "SURVEY_OTHER_SKIP" to "Other: TV"),
            Backend.state.demographics["1001"]
        )
        assertTrue("Thank you!" in screen.texts())
        screen.tap("Done")
        assertTrue(activity.isFinishing)

        val again = Robolectric.buildActivity(DemographicsActivity::class.java).setup().get()
        assertTrue(again.isFinishing)
    }

    /** Skipping the last question ends on thanks as answering it does. */
    @Test
    fun skippingTheLastQuestionEndsOnThanks() {
        val screen = Screen(Robolectric.buildActivity(DemographicsActivity::class.java).setup().get())
        screen.tap("Female")
        screen.tap("Often")
        screen.tap("Skip")
        screen.tap("Skip")
        assertTrue(screen.texts().toString(), "Thank you!" in screen.texts())
    }
}
