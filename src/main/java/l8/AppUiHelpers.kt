package l8

import androidx.compose.runtime.Composer
import T.compose
import X6.CompletedReferral
import X6.InviteFriendsViewModel

/** The referral screen's completed content as compiled callers take it (the composer passed by hand). */
object AppUiHelpers {
    @JvmStatic
    fun CompletedReferralContent(viewModel: InviteFriendsViewModel, onDiscover: () -> Unit, onInfo: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { CompletedReferral(viewModel, onDiscover, onInfo, onBack) }
}
