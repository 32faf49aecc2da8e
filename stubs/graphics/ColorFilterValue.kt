// Stand-in: the default tint blend mode (BlendMode.SrcIn) under the readable name graphics.ColorFilterValue.
package graphics

import androidx.compose.ui.graphics.BlendMode

object ColorFilterValue {
    val defaultBlendMode: BlendMode = BlendMode.SrcIn
}
