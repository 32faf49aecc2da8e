/*
 * Runs one UI action on the discover fragment, selected by mode. Mode 0 shows the bottom search
 * view when flag is true, mode 1 hides it when flag is false, and any other mode opens the search
 * fragment. The one-argument constructor selects that last action with flag true.
 */
package app.discover

import android.view.View

class SearchViewRunnable(val flag: Boolean, val fragment: DiscoverFragment, val mode: Int) : Runnable {
    constructor(fragment: DiscoverFragment): this(true, fragment, 2) {}

    override fun run() {
        when (mode) {
            0 -> {
                if (flag) {
                    val b = fragment.binding
                    if (b != null) {
                        b.searchBottomView.setVisibility(View.VISIBLE)
                        return
                    }
                }
                return
            }
            1 -> {
                if (!flag) {
                    val b = fragment.binding
                    if (b != null) {
                        b.searchBottomView.setVisibility(View.GONE)
                        return
                    }
                }
                return
            }
            else -> {
                // Swap the results list for the search fragment
                val b = fragment.binding!!
                b.shelvesRecyclerView.setAdapter(null)
                val transaction = fragment.getChildFragmentManager().beginTransaction()
                val fragmentContainer = SearchFragment()
                fragmentContainer.searchListener = DiscoverActions(fragment, 5)
                // Replaces whatever is in the container with a new SearchFragment tagged
                // FRAGMENT_SEARCH, with its listener set before the commit.
                transaction.replace(2131363432,
                    fragmentContainer, "FRAGMENT_SEARCH")
                transaction.commit()
                fragment.animateBottomSheet(true)
                // The binding is read again and asserted non-null, so it must still exist here.
                fragment.binding!!.searchAndFilterLayout.setSearchActive(flag)
                return
            }
        }
    }
}
