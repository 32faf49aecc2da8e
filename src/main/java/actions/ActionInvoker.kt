package actions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The factory of a composed click modifier: the element it is composed onto runs [action] when
 * tapped. The kind names the screen's click it stands for.
 */
class ActionInvoker(val kind: Int, val action: Function0<*>?) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.then(Modifier.clickable { action?.invoke() })
}
