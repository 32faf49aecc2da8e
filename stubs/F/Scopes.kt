// Stand-in for Compose foundation's layout scopes under the short names compiled code uses: F.w_2
// (ColumnScope); F.s_2 (BoxScope as compiled code calls it: align as `a`; its instance is
// androidx.compose.foundation.layout.a_2.a, which hands on to the library's); the Modifiers
// ColumnScope.align (HorizontalAlignElement), RowScope.align (VerticalAlignElement) and
// RowScope.weight (LayoutWeightElement) add, whose library element classes are internal, each
// handing on to the real one; FillElement, the fill modifier's element type (private to the
// library), as the Modifier that d_2.a and d_2.c hold.
package F

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias w_2 = androidx.compose.foundation.layout.ColumnScope

interface s_2 {
    fun a(modifier: Modifier, alignment: Alignment): Modifier
}

class HorizontalAlignElement(alignment: Alignment.Horizontal) : Modifier by Layouts.columnAlign(alignment)

class VerticalAlignElement(alignment: Alignment.Vertical) : Modifier by Layouts.rowAlign(alignment)

class LayoutWeightElement(weight: Float, fill: Boolean) : Modifier by Layouts.rowWeight(weight, fill)

typealias FillElement = Modifier
