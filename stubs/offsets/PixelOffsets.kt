// Stand-in for Compose's packInts, as compiled code packs an IntOffset's x and y.
package offsets

object PixelOffsets {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
