/*
 * Feeds a ViewPager2 from the fragments list that the caller fills, handing back the stored
 * instance for each position; the page count is the list size, so an empty list shows no pages.
 */
package app.about.quiz

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPageAdapter

class AboutPagerAdapter(activity: FragmentActivity) :
    FragmentPageAdapter(
        activity.supportFragmentManager, activity.lifecycle
    ) {

    val fragments = ArrayList<Fragment>()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
