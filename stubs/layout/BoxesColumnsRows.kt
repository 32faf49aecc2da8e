// Stand-in: Box, Column and Row measure policies (and an empty Box) under the readable names
// layout.Boxes, layout.Columns and layout.Rows, the same as BoxLayouts, ColumnMeasure and RowMeasure.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Boxes {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        BoxLayouts.boxPolicy(alignment, propagateMinConstraints, composer)

    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = BoxLayouts.box(modifier, composer, changed)
}

object Columns {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ColumnMeasure.policy(arrangement, alignment, composer)
}

object Rows {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        RowMeasure.policy(arrangement, alignment, composer)
}
