// Stand-in for Coil's internal Dimension.toPx(scale).
package app.image.util

import coil.size.Dimension
import coil.size.Scale

object ScaleUtils {
    @JvmStatic
    fun dimensionToPx(dimension: Dimension, scale: Scale): Int =
        if (dimension is Dimension.Pixels) dimension.px
        else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
