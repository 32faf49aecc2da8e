// Stand-in for merged Compose helpers under the short name R.l0_2, with the members the app calls:
// f is Font(resId, weight) from a font resource.
package R

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.ResourceFont

object l0_2 {
    @JvmStatic
    fun f(resId: Int, weight: N0.FontWeight): ResourceFont = Font(resId, weight.weight) as ResourceFont
}
