// Stand-in for kotlin.math's roundToInt, outlined under a short name.
package app.math

import kotlin.math.roundToInt

object DensityUtils {
    @JvmStatic fun roundDouble(value: Double): Int = value.roundToInt()
    @JvmStatic fun roundFloat(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
