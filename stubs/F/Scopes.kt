// Stand-in for Compose foundation's layout scopes under the short names compiled code uses: F.w_2
// (ColumnScope); F.HorizontalAlignElement, the Modifier ColumnScope.align(alignment) adds (the
// library's element class is internal), handing on to the real one.
package F

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias w_2 = androidx.compose.foundation.layout.ColumnScope

class HorizontalAlignElement(alignment: Alignment.Horizontal) : Modifier by Layouts.columnAlign(alignment)
