// Stand-in for Compose foundation's layout pieces under the readable names of the package layouts, the
// same as those of the package layout: Arrangements, BoxLayouts, ColumnContentScope (ColumnScope,
// F.w_2), ColumnLayouts.columnPolicy (the column measure policy, F.v_2.a).
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias Arrangements = layout.Arrangements

typealias BoxLayouts = layout.BoxLayouts

typealias ColumnContentScope = F.w_2

object ColumnLayouts {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        F.v_2.a(arrangement, alignment, composer)
}
