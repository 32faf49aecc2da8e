/*
 * Supplies the two pages of a ViewPager2 hosted inside a parent fragment: a list page at position
 * 0 and an info page at position 1, which receives the city guide as a parcelable argument. Each
 * fragment that createFragment builds is stored by position, so callers can reach the live page
 * through getCachedFragment. The adapter also builds the custom tab views and restyles them when
 * the selection changes, using titles from getTabTitle.
 */
package app.item.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.CityGuide
import cityguide.CityGuideInfoFragment
import browse.CityGuideListFragment
import androidx.core.content.ContextCompat

/**
 * Pages are attached to the parent fragment's child fragment manager and lifecycle, so they live
 * and die with that fragment rather than with the activity.
 */
class CityGuidePagerAdapter(
   parentFragment: Fragment,
   activity:  MainActivity,
   val cityGuide: CityGuide?
): FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {
    val activity: Activity = activity
    val pageCount = 2
    /**
     * Maps each position to the last fragment created for it; in this class entries are only
     * overwritten and never removed.
     */
    val fragmentCache = HashMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {


    // Any position other than 0 or 1 falls back to a list page; getItemCount keeps normal paging
    // within those two.
    val fragment = when(position) {
        0       -> CityGuideListFragment()
        1       -> CityGuideInfoFragment().also {
           // cityGuide may be null, in which case the info page receives null under "CITY_INFO".
           it.arguments = Bundle().apply { putParcelable("CITY_INFO", cityGuide) }
        }
        else    -> CityGuideListFragment()
    }
     fragmentCache[position] = fragment
        return fragment
}

    override fun getItemCount(): Int = pageCount

    /**
     * Position 0 gets one title and every other position gets the other.
     */
    fun getTabTitle(position: Int): String =
     if (position == 0) activity.getString(2132017297)
 else activity.getString(2132017298)

    fun getCachedFragment(position: Int): Fragment? = fragmentCache[position]



    /**
     * Position 0 starts in the same style that bindSelectedTab gives it, and position 1 starts in
     * the style bindUnselectedTab gives it; both views are inflated without a parent.
     */
    fun createTabView(position: Int): View {
        return if (position == 0)
            LayoutInflater.from(activity)
                .inflate(2131558483, null).also { t ->
                    t.findViewById<TextView>(R.id.tv_name).apply {
                        setTextColor(ContextCompat.getColor(activity, 2131100808))
                        text = getTabTitle(position)
                        background = activity.getDrawable(2131230885)
                    }
                }
        else
            LayoutInflater.from(activity)
                .inflate(2131558484, null).also { t ->
                    t.findViewById<TextView>(R.id.tv_name).apply {
                        setTextColor(ContextCompat.getColor(activity, 2131100832))
                        text = getTabTitle(position)
                        background = null
                    }
                }
    }



    /**
     * The view must contain R.id.tv_name, as the views from createTabView do; both positions get
     * the same text colour but different backgrounds.
     */
    fun bindSelectedTab(position: Int, view: View) {
        if (position == 0)
            view.findViewById<TextView>(R.id.tv_name).apply {
                setTextColor(ContextCompat.getColor(activity, 2131100808))
                text = getTabTitle(position)
                background = activity.getDrawable(2131230885)
            }
        else
            view.findViewById<TextView>(R.id.tv_name).apply {
                setTextColor(ContextCompat.getColor(activity, 2131100808))
                text = getTabTitle(position)
                background = activity.getDrawable(2131230887)
            }
    }



    /**
     * Both positions get the same colour and no background, which matches how createTabView styles
     * position 1.
     */
    fun bindUnselectedTab(position: Int, view: View) {
        if (position == 0)
            view.findViewById<TextView>(R.id.tv_name).apply {
                setTextColor(ContextCompat.getColor(activity, 2131100832))
                text = getTabTitle(position)
                background = null
            }
        else
            view.findViewById<TextView>(R.id.tv_name).apply {
                setTextColor(ContextCompat.getColor(activity, 2131100832))
                text = getTabTitle(position)
                background = null
            }
    }
}
