package accountscreen

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.AppUiUtils
import manageaccount.ManageAccountViewModel
import runtime.ComposeEffects

/** The account screen's restart block: it composes the screen again with the same arguments. */
class AccountScreenRestart(
    val modifier: Modifier?, val activity: Activity?, val viewModel: ManageAccountViewModel, val navigateToHistory: () -> Unit,
    val changed: Int, val changed1: Int, val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) = AppUiUtils.HistoryScreen(
        modifier, activity, viewModel, navigateToHistory, composer, ComposeEffects.updateChangedFlags(changed or 1),
        ComposeEffects.updateChangedFlags(changed1),
    )
}
