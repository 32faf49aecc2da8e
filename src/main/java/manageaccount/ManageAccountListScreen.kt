package manageaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import kotlinx.coroutines.launch
import preferences.AppSettings

/** The account menu's rows, then logout: the account's data is cleared and the login screen opens. */
@Composable
fun ManageAccountListScreen(activity: ManageAccountActivity) {
    val onItem = ManageAccountMenuAction(activity, 1)
    // Business mode is offered only to a business account that is not in it yet.
    val offerBusinessMode = activity.viewModel.userRepository.getUser().isBusiness && !AppSettings.settings.getBoolean("isBusinessMode", false)
    LazyColumn {
        items(ManageAccountMenuItem.entries.filter { it != ManageAccountMenuItem.BUSINESS_MODE || offerBusinessMode }) { item ->
            Text(stringResource(item.titleRes), Modifier.fillMaxWidth().clickable { onItem(item) }.padding(16.dp))
        }
        item {
            Text(
                stringResource(R.string.settings_logout),
                Modifier.fillMaxWidth().clickable {
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch { ClearAccountCacheJob(viewModel).run() }
                    LogoutAction(activity, 1)()
                }.padding(16.dp),
            )
        }
    }
}
