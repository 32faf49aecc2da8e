package X6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** Referrals still to earn: what inviting gives, invite, how it works, notifications, back. */
@Composable
fun OngoingReferral(viewModel: InviteFriendsViewModel, onInvite: () -> Unit, onInfo: () -> Unit, onNotifications: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.generic_back)) }
        Text(stringResource(R.string.invite_title))
        Text(stringResource(R.string.invite_reward, viewModel.getMaxRewards(), viewModel.formatRewardPrice()))
        Button(onClick = onInvite, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.invite_button)) }
        TextButton(onClick = onInfo) { Text(stringResource(R.string.badges_info)) }
        TextButton(onClick = onNotifications) { Text(stringResource(R.string.invite_notifications)) }
    }
}

/** Every reward earned: on to Discover, how it works, back. */
@Composable
fun CompletedReferral(viewModel: InviteFriendsViewModel, onDiscover: () -> Unit, onInfo: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.generic_back)) }
        Text(stringResource(R.string.invite_completed, viewModel.getMaxRewards()))
        Button(onClick = onDiscover, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.tab_discover)) }
        TextButton(onClick = onInfo) { Text(stringResource(R.string.badges_info)) }
    }
}
