/*
 * Handles a navigation click on the about screen by its action code: 0 pages the activity's about
 * pager back, 1 pages it forward, and 2 or any other value finishes the activity.
 */
package app.about.quiz

import android.view.View
import app.model.ImageLoader
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity

class AboutNavListener(
    val activity: ManufacturerAboutActivity, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> ImageLoader.pageBack(
                activity.binding!!.aboutViewPager
            )
            1 -> ImageLoader.pageForward(
                activity.binding!!.aboutViewPager
            )
            2 -> activity.finish()
            else -> activity.finish()
        }
    }
}
