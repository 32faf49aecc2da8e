/*
 * Lists the account menu as tappable rows and ends the list with a logout row. Each row's click
 * hands its entry to one ManageAccountMenuAction built for the activity. The logout row only sets
 * a remembered flag. While that flag is set, a confirm dialog is composed: confirming runs
 * ActionRunnable2 with the view model, a LogoutAction and the same flag, and dismissing clears the
 * flag.
 */
package manageaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import app.obnedor.callbacks.ActionRunnable2
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import dialogs.ConfirmDialogs
import preferences.AppSettings

/**
 * The account menu's rows, then logout, asked first: once confirmed, the account's data is cleared
 * and the login screen opens.
 */
@Composable
fun ManageAccountListScreen(activity: ManageAccountActivity) {
    val onItem = ManageAccountMenuAction(activity, 1)
    // Business mode is offered only to a business account that is not in it yet.
    val offerBusinessMode = activity.viewModel.userRepository.getUser().isBusiness && !AppSettings.settings.getBoolean("isBusinessMode", false)
    // remember keeps the flag across recompositions; without it, each recomposition would reset
    // the flag to false and close the dialog.
    val showLogout = remember { mutableStateOf(false) }
    LazyColumn {
        // Rows follow the enum's order. Every entry passes except BUSINESS_MODE, which passes only
        // when offerBusinessMode is true, so the menu shows 15 or 14 rows.
        items(ManageAccountMenuItem.entries.filter { it != ManageAccountMenuItem.BUSINESS_MODE || offerBusinessMode }) { item ->
            Text(stringResource(item.titleRes), Modifier.fillMaxWidth().clickable { onItem(item) }.padding(16.dp))
        }
        item {
            Text(
                stringResource(R.string.settings_logout),
                Modifier.fillMaxWidth().clickable { showLogout.value = true }.padding(16.dp),
            )
        }
    }
    // The dialog is part of the composition only while the flag is true, so clearing the flag
    // removes it.
    if (showLogout.value) {
        val onConfirm = ActionRunnable2(activity.viewModel, LogoutAction(activity, 1), showLogout, 15)
        ConfirmDialogs.confirmDialog(null, onConfirm, { showLogout.value = false }, currentComposer, 0, 1)
    }
}
