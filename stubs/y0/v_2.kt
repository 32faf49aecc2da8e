// Stand-in for Compose ui's LayoutCoordinates under the short name y0.v_2, with its size as `l()`.
package y0

typealias v_2 = androidx.compose.ui.layout.LayoutCoordinates

/** size, packed as compiled code holds an IntSize (width in the high word, height in the low one). */
fun androidx.compose.ui.layout.LayoutCoordinates.l(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
