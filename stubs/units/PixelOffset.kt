// Stand-in for Compose's IntOffset constructor from its packed Long (x in the high 32 bits, y in
// the low) and its packedValue, internal in the library; the value is the real IntOffset.
package units

import androidx.compose.ui.unit.IntOffset

fun PixelOffset(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

val IntOffset.packedValue: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
