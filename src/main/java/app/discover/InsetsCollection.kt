package app.discover

import com.app.tgtg.activities.main.MainActivity
import insets.LayoutInsets

/**
 * Hands the main screen's insets to the Discover tab (at [index] among the tabs) for as long as
 * the collecting scope runs: the top inset pads the screen, the bottom one is kept for the
 * banners' animations and pads the end of the shelves.
 */
suspend fun MainActivity.collectInsets(index: Int, fragment: DiscoverFragment) {
    insets.collect { value ->
        fragment.layoutInsets = LayoutInsets(top = value.top, bottom = value.bottom)
        fragment.pendingRewardCount = value.bottom
        val binding = fragment.binding ?: return@collect
        binding.root.setPadding(binding.root.paddingLeft, value.top, binding.root.paddingRight, binding.root.paddingBottom)
        val shelves = binding.shelvesRecyclerView
        shelves.setPadding(shelves.paddingLeft, shelves.paddingTop, shelves.paddingRight, value.bottom)
    }
}
