package app.about.quiz

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.model.ImageLoader
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity

/**
 * A page's timer (kind 0 the thanks page, 1 the loading page): while the page is shown, the about
 * pager moves on, the thanks page closing the screen.
 */
class Ticker(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val activity = fragment.activity as? ManufacturerAboutActivity ?: return
        if (kind == 0) activity.finish() else ImageLoader.pageForward(activity.binding!!.aboutViewPager)
    }
}
