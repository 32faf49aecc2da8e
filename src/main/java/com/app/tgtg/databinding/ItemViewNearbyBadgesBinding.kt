package com.app.tgtg.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The nearby badges row: a frame holding the badges' list. */
class ItemViewNearbyBadgesBinding(private val rootView: FrameLayout, val DiscoverBucketsRecyclerview: RecyclerView) : ViewBinding {
    override fun getRoot(): View = rootView
}
