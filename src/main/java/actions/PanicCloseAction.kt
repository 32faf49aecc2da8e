package actions

import android.view.View
import app.discover.DiscoverFragment
import databinding.PanicBannerBinding

/**
 * The panic banner's close button (kind 17): hides the banner and remembers that it was closed,
 * so it stays away until the app starts again.
 */
class PanicCloseAction(val kind: Int, val binding: PanicBannerBinding, val fragment: DiscoverFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val banner = binding.panicBanner
        fragment.bannerHeight -= banner.height
        banner.visibility = View.GONE
        fragment.viewModel().userRepository.panicBannerClosed = true
    }
}
