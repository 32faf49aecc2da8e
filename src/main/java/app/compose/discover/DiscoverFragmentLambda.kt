package app.compose.discover

import app.discover.DiscoverFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity

// A click callback of the Discover tab; kind selects the action (6: the badge banner opens the
// profile tab, where the badges are).
class DiscoverFragmentLambda(
    val fragment: DiscoverFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? MainActivity)?.bottomNavigation?.selectedItemId = R.id.tabProfile
    }
}
