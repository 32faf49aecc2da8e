// Stand-in for Compose foundation's Arrangement.SpacedAligned (internal) under the short name F.f_2,
// built as compiled code builds it, with its vertical alignment wrapped as F.i_2: the library's
// Arrangement.spacedBy(space, alignment).
package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class i_2(val alignment: Alignment.Vertical, val kind: Int)

class f_2(space: Float, rtlMirror: Boolean, align: i_2) : Arrangement.Vertical by Arrangement.spacedBy(space.dp, align.alignment)
