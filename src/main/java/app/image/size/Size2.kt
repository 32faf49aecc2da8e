/*
 * Pairs a width and a height Dimension. UNBOUNDED sets both to Undefined and is exposed to Java as
 * a static field.
 */
package app.image.size

import coil.size.Dimension

data class Size2(
    val width: Dimension,
    val height: Dimension
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val UNBOUNDED = Size2(Dimension.Undefined, Dimension.Undefined)
    }
}
