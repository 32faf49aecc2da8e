package banners

import android.view.View
import databinding.VerifyEmailBannerBinding

/**
 * Runs when the verify-e-mail banner's hide animation ends (kind 5): the faded banner leaves the
 * layout.
 */
class BannerHideAction(val binding: VerifyEmailBannerBinding, val kind: Int) : () -> Unit {
    override fun invoke() {
        binding.verifyEmailBanner.visibility = View.GONE
    }
}
