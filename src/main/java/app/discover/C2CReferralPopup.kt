package app.discover

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.user.response.C2CPopupType

/**
 * The friend-referral popup of the Discover screen, first or follow-up as the backend says. Invite
 * opens the profile tab, where the referral card is; either button closes the popup.
 */
@Composable
fun C2CReferralPopup(fragment: Fragment) {
    val showPopup = remember { mutableStateOf(true) }
    if (!showPopup.value) return
    val viewModel = ViewModelProvider(fragment)[DiscoverViewModel::class.java]
    val isInitialPopup = viewModel.c2cReferral()?.c2cReferralPopupDetails?.c2cReferralPopupType == C2CPopupType.INITIAL_POPUP
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(if (isInitialPopup) R.string.referral_popup_first_round_title else R.string.referral_popup_title)) },
        text = { Text(stringResource(if (isInitialPopup) R.string.referral_popup_first_round_body else R.string.referral_popup_second_round_body)) },
        confirmButton = {
            TextButton(onClick = {
                showPopup.value = false
                (fragment.activity as? MainActivity)?.bottomNavigation?.selectedItemId = R.id.tabProfile
            }) { Text(stringResource(R.string.referral_popup_button_primary)) }
        },
        dismissButton = {
            TextButton(onClick = { showPopup.value = false }) { Text(stringResource(R.string.referral_popup_button_secondary)) }
        },
    )
}
