package com.app.tgtg.util

import android.util.Log
import androidx.recyclerview.widget.F0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.z0_2

class NoScrollLayoutManager : LinearLayoutManager() {
    override fun e(): Boolean {
        return false
    }

    override fun h0(recycler: z0_2, state: F0_2) {
        // Index errors thrown by the RecyclerView during layout are logged and ignored
        try {
            super.h0(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("PaymentDetailActivity", "meet a IOOBE in RecyclerView")
        }
    }
}
