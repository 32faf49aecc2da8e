// Stand-in for Compose's Color.Unspecified under the readable name graphics.ColorSpec.tint, as compiled
// code reads it: the packed value, which an icon's tint takes as "draw the painter's own colours".
package graphics

import androidx.compose.ui.graphics.Color

object ColorSpec {
    @JvmField val tint: Long = Color.Unspecified.value.toLong()
}
