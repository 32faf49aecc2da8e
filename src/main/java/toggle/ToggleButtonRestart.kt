package toggle

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.AppUiUtils
import runtime.ComposeEffects

/** The toggle button's restart block: it composes the button again with the same arguments. */
class ToggleButtonRestart(
    val modifier: Modifier?, val isSelected: Boolean, val isEnabled: Boolean, val onClick: (() -> Unit)?,
    val selectedIndex: Boolean, val changed: Int, val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) = AppUiUtils.ToggleButton(
        modifier, isSelected, isEnabled, onClick, selectedIndex, composer, ComposeEffects.updateChangedFlags(changed or 1), changed1,
    )
}
