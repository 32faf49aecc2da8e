// Stand-in for material3 Tab under the short name R.A2_2.b, as compiled code calls it: selected,
// onClick, modifier, enabled, text, icon, the two content colours (packed), interactionSource, the
// composer, changed flags and a default mask (bit 2 modifier, 3 enabled, 5 icon, 6 and 7 the colours,
// 8 interactionSource).
package R

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import I0.color
import T.compose
import T.composable

object A2_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        val selectedColor = if (mask and 64 != 0) LocalContentColor.current else color(selectedContentColor)
        Tab(
            selected = selected,
            onClick = { onClick() },
            modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
            enabled = if (mask and 8 != 0) true else enabled,
            text = text?.let { composable<@Composable () -> Unit>(it) },
            icon = if (mask and 32 != 0) null else icon?.let { composable<@Composable () -> Unit>(it) },
            selectedContentColor = selectedColor,
            unselectedContentColor = if (mask and 128 != 0) selectedColor else color(unselectedContentColor),
            interactionSource = if (mask and 256 != 0) null else interactionSource,
        )
    }
}
