package app.discover

import android.widget.Toast
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity

/**
 * Actions of the shelves' cards; kind picks one. 0 (the quiz card) and 1 (the account card) open
 * the profile tab, where both lead; 2 tells that a surprise bag's pin could not be shown.
 */
class DiscoverItemActions(val fragment: DiscoverFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> (fragment.activity as? MainActivity)?.bottomNavigation?.selectedItemId = R.id.tabProfile
            else -> Toast.makeText(fragment.context, R.string.dialog_error_generic, Toast.LENGTH_LONG).show()
        }
    }
}
