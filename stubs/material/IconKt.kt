// Stand-in for material3 Icon(painter, …) under the readable name material.IconKt.icon, as compiled
// code calls it: the tint as a packed colour, the composer, changed flags and a default mask (bit 2
// modifier, bit 3 tint).
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import I0.color
import T.compose

object IconKt {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (mask and 8 != 0) LocalContentColor.current else color(tint),
            )
        }
}
