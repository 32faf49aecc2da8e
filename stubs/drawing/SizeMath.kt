// Stand-in for Compose geometry and density helpers as compiled code calls them: SizeMath.subtract
// is Size minus an Offset; toPixels is Density's Dp.toPx for a whole number of dp.
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object SizeMath {
    @JvmStatic
    fun subtract(size: Size, offset: Offset): Size = Size(size.width - offset.x, size.height - offset.y)
}

fun Density.toPixels(dp: Int): Float = dp.dp.toPx()
