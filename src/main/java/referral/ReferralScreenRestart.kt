/*
 * Recomposes the referral screen by calling showReferralScreen again with the same view model and
 * the four callbacks it was built with.
 */
package referral

import androidx.compose.runtime.Composer
import referralvm.ReferralViewModel

/** Runs showReferralScreen again. */
class ReferralScreenRestart(
    private val viewModel: ReferralViewModel,
    private val onInviteClicked: Function0<Unit>,
    private val onTermsClicked: Function0<Unit>,
    private val onNotificationClicked: Function0<Unit>,
    private val onBackPressed: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are not used; bit 1 is set on the saved changed value before
     * updateChangedFlags, so the call is treated as a forced recomposition.
     */
    override fun invoke(composer: Composer, flags: Int) = app.util.showReferralScreen(
        viewModel, onInviteClicked, onTermsClicked, onNotificationClicked, onBackPressed, composer,
        runtime.ComposeEffects.updateChangedFlags(changed or 1),
    )
}
