// Stand-in: Compose's Brush.verticalGradient as compiled code calls it (boxed colours, startY, mask:
// bit 1 leaves startY, bit 2 endY, bit 3 the tile mode at their defaults).
package brush

import androidx.compose.ui.graphics.Brush

object Gradients {
    @JvmStatic
    fun vertical(colors: List<l0.u_2>, startY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors.map { it.color }, startY = if (mask and 2 != 0) 0f else startY)
}
