package referral

import androidx.compose.runtime.MutableState
import referralvm.ReferralViewModel

/** The referral banner's tap; the kind names the action. */
class ReferralCallback(val viewModel: ReferralViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The referral banner's close mark: asks, through its dialog, whether to hide the banner. */
class ReferralStateCallback(val viewModel: ReferralViewModel, val dialogShown: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        dialogShown.value = true
    }
}
