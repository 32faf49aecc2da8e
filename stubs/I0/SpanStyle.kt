// Stand-in for androidx.compose.ui.text.SpanStyle as compiled code builds it (I0.SpanStyle, also I0.C_2):
// the 15-argument constructor with a default mask, bit n set leaving argument n at its default. The
// arguments the callers always pass as null are taken and left out. The real style is `style`; `f`
// is its font family.
package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

class SpanStyle(@JvmField val style: androidx.compose.ui.text.SpanStyle) {
    @JvmField val f: FontFamily? = style.fontFamily

    constructor(
        color: Long, fontSize: Long, fontWeight: N0.FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
        mask: Int,
    ) : this(
        androidx.compose.ui.text.SpanStyle(
            color = if (isDefault(mask, 0)) Color.Unspecified else color(color),
            fontSize = if (isDefault(mask, 1)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (isDefault(mask, 2)) null else fontWeight?.weight,
            fontFamily = if (isDefault(mask, 5)) null else fontFamily,
            fontFeatureSettings = if (isDefault(mask, 6)) null else fontFeatureSettings,
            letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            background = if (isDefault(mask, 11)) Color.Unspecified else color(background),
        )
    )
}

typealias C_2 = SpanStyle
