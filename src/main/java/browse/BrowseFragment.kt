/*
 * Shows the Browse tab as a two-page pager whose pages come from CityGuidePagerAdapter, with a tab
 * strip as the only way to change pages. Once the view exists, it builds the adapter, attaches the
 * tabs with custom views, and lets the adapter restyle a tab as it is selected or unselected. It
 * then opens the pager on the activity's browsePage without animation and resets that value to 0,
 * so later visits start on the first page.
 */
package browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.discover.BaseTabFragment
import app.item.adapter.CityGuidePagerAdapter
import app.model.TabSection
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The Browse tab: its list and its map as the two pages of [CityGuidePagerAdapter], switched by their tabs. */
class BrowseFragment : BaseTabFragment() {
    override val section: TabSection
        get() = TabSection.BROWSE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_browse_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CityGuidePagerAdapter(this, requireActivity() as MainActivity, null)
        val pager = view.findViewById<ViewPager2>(R.id.browsePager)
        val tabs = view.findViewById<TabLayout>(R.id.browseTabs)
        // The map takes the page's drags; the tabs switch the pages.
        pager.isUserInputEnabled = false
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws when the pager has no adapter.
        pager.adapter = adapter
        // autoRefresh is true, so tabs rebuild when the adapter's data changes; smoothScroll is
        // false, so a tap jumps straight to the page.
        TabLayoutMediator(tabs, pager, true, false) { tab, position -> tab.customView = adapter.createTabView(position) }.attach()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The custom view read here was set by the mediator's callback during attach, which
            // runs before this listener is added.
            override fun onTabSelected(tab: TabLayout.Tab) = adapter.bindSelectedTab(tab.position, tab.customView!!)
            override fun onTabUnselected(tab: TabLayout.Tab) = adapter.bindUnselectedTab(tab.position, tab.customView!!)
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        (requireActivity() as MainActivity).let { main -> pager.setCurrentItem(main.browsePage, false); main.browsePage = 0 }
    }
}
