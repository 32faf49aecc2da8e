// Stand-in: ColorFilter.tint(color, blendMode) as compiled code calls it (blend mode by number, colour packed).
package colorfilters

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object TintFilters {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun tint(blendMode: Int, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
}
