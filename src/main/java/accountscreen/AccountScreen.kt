package accountscreen

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.app.tgtg.R
import manageaccount.ManageAccountViewModel
import T.compose

/** The account screen's rows: the order history, and logging out (asked first in a dialog). */
class AccountScreenContent(
    val kind: Int, val activity: Activity?, val navigateToHistory: () -> Unit, val viewModel: ManageAccountViewModel,
    val showDialog: MutableState<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.padding(padding)) {
            Row(stringResource(R.string.account_history), navigateToHistory)
            Row(stringResource(R.string.account_logout)) { showDialog.value = true }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Row(text: String, onClick: () -> Unit) {
        Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = TextStyles.subtitle1Primary.style)
    }
}
