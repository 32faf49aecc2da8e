/*
 * Walks ManufacturerAboutActivity's pager with its Next and Back buttons and system back, and
 * checks that the quiz's answer rows toggle independently. Robolectric lays nothing out by itself,
 * so settle measures and lays out the decor view at a fixed 1080 by 1920, then runs pending
 * main-looper work, three times, so work posted during one pass is laid out by the next. The final
 * step advances the looper clock rather than sleeping, to reach the delayed close.
 */
package com.app.tgtg.help

import android.view.View
import androidx.cardview.widget.CardView
import app.about.quiz.AboutQuizFragment
import app.databinding.StoreItemsBinding
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AboutQuizTest {
    private fun settle(screen: ManufacturerAboutActivity) {
        val root = screen.window.decorView
        repeat(3) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            ShadowLooper.idleMainLooper()
        }
    }

    /** The about pages: next leads to the quiz, whose five answers toggle; the thanks page closes the screen after a second. */
    @Test
    fun quizAnswersToggleAndThePagesLeadOn() {
        val screen = Robolectric.buildActivity(ManufacturerAboutActivity::class.java).setup().get()
        settle(screen)
        val pager = screen.binding!!.aboutViewPager
        screen.findViewById<View>(R.id.aboutNext).performClick()
        settle(screen)
        assertEquals(1, pager.currentItem)
        // Exactly one AboutQuizFragment must be attached once the pager is on page 1; single fails
        // otherwise.
        val quiz = screen.supportFragmentManager.fragments.filterIsInstance<AboutQuizFragment>().single()
        val rows = listOf(quiz.binding!!.row1, quiz.binding!!.row2, quiz.binding!!.row3, quiz.binding!!.row4, quiz.binding!!.row5)
        assertEquals("Less food waste", rows[0].title.text.toString())

        // Quiz answers: each row toggles its own answer, a second tap takes it back.
        rows[0].buttonCardView.performClick()
        rows[2].buttonCardView.performClick()
        rows[4].buttonCardView.performClick()
        rows[4].buttonCardView.performClick()
        // Traced: row 0 on, row 2 on, row 4 on and then off again, giving true, false, true,
        // false, false.
        assertEquals(listOf(true, false, true, false, false), screen.answers.toList())
        assertTrue(rows[0].buttonCardView.isActivated)

        // System back on a later page steps back one page, as the Back button does.
        screen.onBackPressedDispatcher.onBackPressed()
        settle(screen)
        assertEquals(0, pager.currentItem)
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.aboutNext).performClick()
        settle(screen)
        screen.findViewById<View>(R.id.aboutBack).performClick()
        settle(screen)
        assertEquals(0, pager.currentItem)
        screen.findViewById<View>(R.id.aboutNext).performClick()
        // Two Next taps lead from page 0 to page 2, the thanks page.
        screen.findViewById<View>(R.id.aboutNext).performClick()
        settle(screen)
        assertEquals(2, pager.currentItem)
        // Advancing the main-looper clock by 1100 ms, just over one second, runs the delayed
        // close.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(screen.isFinishing)
    }
}
