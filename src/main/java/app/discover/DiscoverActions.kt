package app.discover

import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import locationpicker.LocationPickerFragment

/**
 * The Discover screen's actions without an argument; kind picks one. 0 and 5 end search (the
 * search field's cancel, the search list's own close), 1 opens the switch-location sheet with the
 * location picker, 2 hides the loyalty card banner, 4 opens the profile tab, where rewards are claimed.
 */
class DiscoverActions(val fragment: DiscoverFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 5 -> fragment.resetSearch()
            1 -> {
                // The sheet holds the location picker; back closes it as it closes search.
                fragment.searchActive = true
                fragment.childFragmentManager.beginTransaction().replace(R.id.searchBottomView, LocationPickerFragment(), "FRAGMENT_LOCATION").commit()
                fragment.animateBottomSheet(true)
            }
            2 -> fragment.animateLoyaltyBanner(false)
            else -> (fragment.activity as? MainActivity)?.bottomNavigation?.selectedItemId = R.id.tabProfile
        }
    }
}
