/*
 * Lays out the referral screen's body as one column: the Lottie animation on top, then three text
 * buttons for invite, notifications and terms, each passing its tap to the callback it was built
 * with. The column is padded by the PaddingValues handed in, so the body keeps clear of whatever
 * space the caller reserves around it.
 */
package referralui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.airbnb.lottie.compose.LottieAnimation
import lottie.CompositionResult
import referralvm.ReferralViewModel
import T.compose

/** The referral screen's body: the animation and the invite, notification and terms actions. */
class ReferralContent(
    private val result: CompositionResult,
    private val viewModel: ReferralViewModel,
    private val onInviteClicked: Function0<Unit>,
    private val onNotificationClicked: Function0<Unit>,
    private val onTermsClicked: Function0<Unit>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.padding(padding)) {
            // The animation comes first, so it sits above the three actions.
            LottieAnimation(result.value)
            // Each button wraps its callback in a lambda, so the callback runs only when that
            // button is tapped.
            TextButton(onClick = { onInviteClicked() }) { Text(stringResource(R.string.referral_invite)) }
            TextButton(onClick = { onNotificationClicked() }) { Text(stringResource(R.string.referral_notifications)) }
            TextButton(onClick = { onTermsClicked() }) { Text(stringResource(R.string.referral_terms)) }
        }
    }
}
