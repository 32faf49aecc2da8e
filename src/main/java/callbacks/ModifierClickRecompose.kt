package callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.AppUiUtils

/** The help card's restart block: it composes the card again with the same arguments. */
class ModifierClickRecompose(
    val modifier: Modifier?, val onClick: Function0<Unit>, val changed: Int, val defaults: Int, val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) =
        AppUiUtils.HelpActionCard(modifier, onClick, composer, runtime.ComposeEffects.updateChangedFlags(changed or 1), defaults)
}
