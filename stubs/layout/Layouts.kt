// Stand-in for Compose foundation's layout pieces under the readable names compiled code uses in the
// package layout, each the same as its short name in stubs/F: Arrangements (F.j_2), ColumnMeasure
// (column measure policy, F.v_2.a), RowMeasure (row measure policy, F.q0_2.a), BoxLayouts (box
// measure policy F.o_2.c, an empty Box, the BoxScope instance), CardScope (ColumnScope, F.w_2).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import T.compose

typealias CardScope = F.w_2

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = F.j_2.a
    @JvmField val horizontalStart: Arrangement.Horizontal = F.j_2.a
    @JvmField val START: Arrangement.Horizontal = F.j_2.a
    @JvmField val top: Arrangement.Vertical = F.j_2.c
    @JvmField val verticalTop: Arrangement.Vertical = F.j_2.c
    @JvmField val TOP: Arrangement.Vertical = F.j_2.c
    @JvmField val center: Arrangement.HorizontalOrVertical = F.j_2.e
}

object ColumnMeasure {
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        F.v_2.a(arrangement, alignment, composer)

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        F.v_2.a(arrangement, alignment, composer)
}

object RowMeasure {
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        F.q0_2.a(arrangement, alignment, composer)

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        F.q0_2.a(arrangement, alignment, composer)
}

object BoxLayouts {
    @JvmField val INSTANCE = androidx.compose.foundation.layout.a_2.a

    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        F.o_2.c(alignment, propagateMinConstraints, composer)

    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { Box(modifier) }
}
