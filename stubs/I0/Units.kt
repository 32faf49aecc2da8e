// Stand-in helpers for Compose's packed Color and TextUnit values as compiled code passes them (a
// Long each): Color's value bits, and TextUnit's unit type in the high word and float in the low one.
package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

internal const val UNIT_SP = 1L shl 32
internal const val UNIT_EM = 2L shl 32

internal fun packTextUnit(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

internal fun color(value: Long): Color = Color(value.toULong())

internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and (0xFFL shl 32)) {
        UNIT_SP -> value.sp
        UNIT_EM -> value.em
        else -> TextUnit.Unspecified
    }
}

internal fun isDefault(mask: Int, bit: Int): Boolean = mask and (1 shl bit) != 0
