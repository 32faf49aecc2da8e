/*
 * Stores each emitted banner metrics on the discover fragment and lays out around it. Visible
 * loading placeholders take the top inset as their top margin, the toolbar offset becomes the top
 * inset plus offset, and the list and app bar get new padding. With no binding, only the metrics
 * are stored.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import app.layout.BannerMetrics
import com.app.tgtg.activities.main.MainActivity

public class ApplyInsetsCoroutine(
    private val offset: Int,
    private val activity: MainActivity,
    private val fragment: DiscoverFragment
) {
    public suspend fun applyInsets(insets: BannerMetrics) {
        fragment.bannerMetrics = insets
        val binding = fragment.binding
        if (binding != null) {
            if (binding.loadingTop.root.visibility == View.VISIBLE) {
                (binding.loadingTop.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.top
            }
            if (binding.loadingBottom.root.visibility == View.VISIBLE) {
                (binding.loadingBottom.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.top
            }
            fragment.toolbarOffset = insets.top + offset
            // For example, a bottom inset of 56 plus a banner bottom of 24 gives 80, which is then
            // reused as the list's bottom padding.
            fragment.pendingRewardCount = activity.getBottomInset(false) + insets.bottom
            binding.shelvesRecyclerView.setPadding(
                binding.shelvesRecyclerView.paddingLeft,
                0,
                binding.shelvesRecyclerView.paddingRight,
                fragment.pendingRewardCount
            )
            binding.appBarLayout.setPadding(0, offset, 0, 0)
        }
    }
}
