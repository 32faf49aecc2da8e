package layout

import android.view.View
import android.view.ViewTreeObserver
import app.discover.DiscoverFragment
import databinding.FragmentDiscoverBinding

/**
 * Runs once, on the first layout of [view] after it is added, then removes itself. kind picks the
 * banner: 2 parks the loyalty card below the screen (first is the fragment's binding, second the
 * fragment), 3 the panic banner and 4 the verify-e-mail banner add their height to the fragment's
 * banner height (first is the fragment).
 */
class GlobalLayoutListener(
    val view: View,
    val first: Any,
    val second: Any,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        when (kind) {
            2 -> {
                val binding = first as FragmentDiscoverBinding
                val fragment = second as DiscoverFragment
                // Hidden below the bottom edge, so showing it slides it up by its height plus the
                // bottom inset.
                val bottomOffset = fragment.layoutInsets?.bottom ?: 0
                binding.loyaltyCardBanner.translationY = (view.height + bottomOffset).toFloat()
            }
            else -> {
                val fragment = first as DiscoverFragment
                fragment.bannerHeight += view.height
            }
        }
    }
}
