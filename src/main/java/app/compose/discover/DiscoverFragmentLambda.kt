package app.compose.discover

import androidx.fragment.app.Fragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity

// A click callback of the Discover tab's fragment; kind selects the action (6: the badge banner
// opens the profile tab, where the badges are).
class DiscoverFragmentLambda(
    val fragment: Fragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? MainActivity)?.bottomNavigation?.selectedItemId = R.id.tabProfile
    }
}
