package com.app.tgtg.activities.main.fragments.manufacturers

import catalog.ItemsFragmentViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ManufacturerLayoutManager(
    val fragment: ItemsFragmentViewModel
) : LinearLayoutManager() {

    override fun r(): RecyclerView.LayoutParams {
        // Each child gets full width (-1, match parent) and its own content height (-2, wrap
        // content).
        return RecyclerView.LayoutParams(-1, -2)
    }

    override fun i0(state: RecyclerView.State) {
        super.i0(state)
        // Once the flag is cleared, later layouts stop here; a T0() below 0 never notifies.
        if (!fragment.pendingFirstLayout) return
        // Notifies once, after the first layout that shows items.
        if (T0() >= 0 && T0() - S0() + 1 > 0) {
            // Cleared before the callback, so a layout it triggers cannot notify again.
            fragment.pendingFirstLayout = false
            fragment.onFirstItemsLaidOut()
        }
    }
}
