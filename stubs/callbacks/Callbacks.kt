// Stand-in for merged Compose lambdas under readable names: ClickCallbacks (a composed modifier
// factory that makes the modifier clickable) and ModifierClickRecompose (the help card's restart block).
package callbacks

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.AppUiUtils

@Suppress("UNUSED_PARAMETER")
fun ClickCallbacks(kind: Int, onClick: () -> Unit): @Composable Modifier.() -> Modifier = { clickable(onClick = onClick) }

class ModifierClickRecompose(
    val modifier: Modifier?, val onClick: Function0<Unit>, val changed: Int, val defaults: Int, val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) =
        AppUiUtils.HelpActionCard(modifier, onClick, composer, runtime.ComposeEffects.updateChangedFlags(changed or 1), defaults)
}
