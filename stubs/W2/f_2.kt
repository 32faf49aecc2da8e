// Stand-in for Compose animation's AnimatedVisibility under the short name W2.f_2.H, as compiled code
// calls it: visible, modifier, enter, exit, label, content, the composer, changed flags and a default
// mask (bit 1 modifier, 2 enter, 3 exit, 4 label).
package W2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import T.compose
import T.composable

object f_2 {
    @JvmStatic
    fun H(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        AnimatedVisibility(
            visible = visible,
            modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            enter = if (mask and 4 != 0 || enter == null) fadeIn() + expandVertically() else enter,
            exit = if (mask and 8 != 0 || exit == null) fadeOut() + shrinkVertically() else exit,
            label = if (mask and 16 != 0 || label == null) "AnimatedVisibility" else label,
            content = composable<@Composable AnimatedVisibilityScope.() -> Unit>(content),
        )
    }
}
