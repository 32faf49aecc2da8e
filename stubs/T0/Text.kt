// Stand-in for Compose's TextAlign and TextDecoration under the short names compiled code uses: T0.i_2
// (TextAlign boxed, built from its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) and
// T0.j_2.c (TextDecoration.Underline).
package T0

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

class i_2(@JvmField val a: Int) {
    /** TextAlign.values() lists Left, Right, Center, Justify, Start, End: value n is at n - 1. */
    val align: TextAlign get() = TextAlign.values().getOrNull(a - 1) ?: TextAlign.Unspecified
}

object j_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
