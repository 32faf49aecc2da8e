package animation

import android.animation.ValueAnimator
import app.discover.DiscoverFragment

/**
 * Follows the banner height animation (kind 5): each frame's value becomes the fragment's banner
 * height.
 */
class BannerHeightUpdateListener(val fragment: DiscoverFragment, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.bannerHeight = animation.animatedValue as Int
    }
}
