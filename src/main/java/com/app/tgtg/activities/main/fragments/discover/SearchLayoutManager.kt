package com.app.tgtg.activities.main.fragments.discover

import app.discover.SearchFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchLayoutManager(
    val fragment: SearchFragment
) : LinearLayoutManager(null) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Each child gets full width (-1, match parent) and its own content height (-2, wrap
        // content).
        return RecyclerView.LayoutParams(-1, -2)
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        // Once the flag is cleared, later layouts stop here; with findFirstVisibleItemPosition() 2 and findLastVisibleItemPosition() 4, the count is
        // 3.
        if (!fragment.pendingFirstLayout) return
        // Notifies once, after the first layout that shows items.
        if (findLastVisibleItemPosition() >= 0 && findLastVisibleItemPosition() - findFirstVisibleItemPosition() + 1 > 0) {
            // Cleared before the callback, so a layout it triggers cannot notify again.
            fragment.pendingFirstLayout = false
            SearchFragment.onFirstItemsLaidOut(fragment)
        }
    }
}
