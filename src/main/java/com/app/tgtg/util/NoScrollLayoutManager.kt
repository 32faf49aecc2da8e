/*
 * A vertical LinearLayoutManager that refuses vertical scrolling and keeps layout going when the
 * RecyclerView throws an index error.
 */
package com.app.tgtg.util

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoScrollLayoutManager : LinearLayoutManager(null) {
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Index errors thrown by the RecyclerView during layout are logged and ignored
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception is swallowed, so the children may be left only partly laid out for
            // this pass.
            Log.e("PaymentDetailActivity", "meet a IOOBE in RecyclerView")
        }
    }
}
