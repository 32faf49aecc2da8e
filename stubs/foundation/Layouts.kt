// Stand-in for Compose foundation's layout pieces under the readable names compiled code uses in the
// package foundation, the same as those of the package layout: Arrangements, CardScope (ColumnScope),
// BoxLayouts, ColumnMeasurePolicies.remember (F.v_2.a), BoxMeasurePolicies (remember F.o_2.c,
// columnPolicy F.v_2.a).
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias Arrangements = layout.Arrangements

typealias CardScope = layout.CardScope

typealias BoxLayouts = layout.BoxLayouts

object ColumnMeasurePolicies {
    @JvmStatic fun remember(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        F.v_2.a(arrangement, alignment, composer)
}

object BoxMeasurePolicies {
    @JvmStatic fun remember(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        F.o_2.c(alignment, propagateMinConstraints, composer)

    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        F.v_2.a(arrangement, alignment, composer)
}
