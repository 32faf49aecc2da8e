// Stand-in for androidx.compose.ui.text.font.FontWeight as compiled code names it: the class N0.FontWeight
// (also N0.D_2) whose companion constants e, f, g, h are Normal, Medium, SemiBold and Bold. The real
// weight is in `weight`.
package N0

class FontWeight private constructor(@JvmField val weight: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val e = FontWeight(androidx.compose.ui.text.font.FontWeight.Normal)
        @JvmField val f = FontWeight(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val g = FontWeight(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val h = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}

typealias D_2 = FontWeight
