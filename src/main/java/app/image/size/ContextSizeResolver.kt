/*
 * Resolves a square image size from the context's display metrics, using the larger of screen
 * width and height in pixels for both sides. For example, 1080 by 2400 gives 2400 by 2400.
 * Equality and hash code depend only on the context.
 */
package app.image.size

import android.content.Context
import coil.size.Dimension
import kotlin.math.max

class ContextSizeResolver(
    val context: Context
) : SizeResolver {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()

    override suspend fun resolveSize(): Size2 {
        val displayMetrics = context.resources.displayMetrics
        val dimension = Dimension.Pixels(max(displayMetrics.widthPixels, displayMetrics.heightPixels))
        return Size2(dimension, dimension)
    }
}
