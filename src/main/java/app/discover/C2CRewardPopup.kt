package app.discover

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.app.tgtg.R

/**
 * Tells the user how many rewards friends they invited earned them since the last time; closes
 * with its button.
 */
@Composable
fun C2CRewardPopup(fragment: Fragment, newRewards: Int) {
    val showPopup = remember(fragment) { mutableStateOf(true) }
    if (!showPopup.value) return
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.voucher_earned_title)) },
        text = { Text(pluralStringResource(R.plurals.c2c_rewards_earned, newRewards, newRewards)) },
        confirmButton = {
            TextButton(onClick = { showPopup.value = false }) { Text(stringResource(R.string.close)) }
        },
    )
}
