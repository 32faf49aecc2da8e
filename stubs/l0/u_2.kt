// Stand-in for Compose's Color under the short name l0.u_2, as compiled code holds it boxed: `a` is the
// packed value (Color.value's bits), `c` compares two packed values (Color's equals-impl0); `color`
// is the real Color.
package l0

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val a: Long) {
    val value: Long get() = a

    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is u_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmStatic fun c(first: Long, second: Long): Boolean = first == second

        /** The selected toggle's colour, packed. */
        @JvmField val selected: Long = Color(0xFF00816A).value.toLong()
    }
}
