// Stand-in for Compose's IntSize under the short name U0.k_2, built from its packed value (width in
// the high word, height in the low one) as compiled code boxes it.
package U0

import androidx.compose.ui.unit.IntSize

fun k_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
