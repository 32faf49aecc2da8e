// Stand-in for material3's SheetState under the short name R.g2_2, as compiled code holds it: b hides
// the sheet. It wraps the real state (kept untyped, as material3 marks the type experimental).
package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

class g2_2(private val sheetState: Any) {
    @OptIn(ExperimentalMaterial3Api::class)
    suspend fun b() = (sheetState as SheetState).hide()
}
