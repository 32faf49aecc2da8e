/*
 * Returns the same given Size2 on every resolveSize call, with equality and hash code taken from
 * that size.
 */
package app.image.size

class FixedSizeResolver(
    val size: Size2
) : SizeResolver {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()

    override suspend fun resolveSize(): Size2 = size
}
