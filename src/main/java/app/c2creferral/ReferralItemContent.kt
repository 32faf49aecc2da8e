/*
 * Renders one row of the referral list as a function object that takes the lazy item scope, the
 * composer and its change flags. The row shows the reward text built from the view model, an
 * invite button and an info button, and each button calls its own callback.
 */
package app.c2creferral

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import T.compose
import X6.InviteFriendsViewModel

/** The referral list's item: what inviting gives, invite (first action), how it works (second action). */
class ReferralItemContent(
    val viewModel: InviteFriendsViewModel,
    val onInvite: Function0<*>,
    val onInfo: Function0<*>,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.padding(16.dp)) {
            // The string gets two format arguments in this order: the maximum reward count from
            // the view model, then its formatted reward price.
            Text(stringResource(R.string.invite_reward, viewModel.getMaxRewards(), viewModel.formatRewardPrice()))
            // The callbacks are typed Function0<*>, so their results are dropped and only the call
            // matters.
            Button(onClick = { onInvite() }) { Text(stringResource(R.string.invite_button)) }
            TextButton(onClick = { onInfo() }) { Text(stringResource(R.string.badges_info)) }
        }
    }
}
