/*
 * Sets the discover root view's top padding to each emitted top inset and keeps its other padding;
 * emissions that arrive with no binding are skipped.
 */
package app.discover

import app.layout.BannerMetrics

public class TopInsetCollector(
    private val fragment: DiscoverFragment,
) {
    suspend fun collect(value: BannerMetrics) {
        val binding = fragment.binding
        if (binding != null) {
            val root = binding.root
            root.setPadding(
                root.paddingLeft,
                value.top,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }
    }
}
