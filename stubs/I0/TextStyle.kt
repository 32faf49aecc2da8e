// Stand-in for androidx.compose.ui.text.TextStyle as compiled code builds it (I0.TextStyle, also I0.I_2):
// the 8-argument constructor and the static copy `a`, each with a default mask (bit n set leaves
// argument n of the real constructor at its default: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
// 7 letterSpacing, 15 textAlign, 17 lineHeight). The real style is `style`; `a` is its span style.
// Source-form callers use TextStyle.copy(…) by name: `copy` answers with the real style (a colour as
// Color or as the packed Long the theme holds).
package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

class TextStyle private constructor(@JvmField val style: androidx.compose.ui.text.TextStyle) {
    @JvmField val a: SpanStyle = SpanStyle(style.toSpanStyle())

    /** The platform style (PlatformStyleBox), as compiled code reads it. */
    val c: PlatformStyleBox? get() = style.platformStyle?.let { PlatformStyleBox(it) }

    /** TextStyle.copy, as source-form callers name its arguments. */
    fun copy(
        color: Color = style.color, fontSize: TextUnit = style.fontSize, fontWeight: FontWeight? = style.fontWeight,
        fontFamily: FontFamily? = style.fontFamily, letterSpacing: TextUnit = style.letterSpacing,
        textDecoration: TextDecoration? = style.textDecoration, textAlign: TextAlign = style.textAlign,
        lineHeight: TextUnit = style.lineHeight,
    ): androidx.compose.ui.text.TextStyle = style.copy(
        color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight,
    )

    /** The same copy with the colour as the packed Long the theme holds. */
    fun copy(
        color: Long, fontSize: TextUnit = style.fontSize, fontWeight: FontWeight? = style.fontWeight,
        textAlign: TextAlign = style.textAlign, fontFamily: FontFamily? = style.fontFamily,
        letterSpacing: TextUnit = style.letterSpacing,
    ): androidx.compose.ui.text.TextStyle = copy(
        color = color(color), fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign, fontFamily = fontFamily,
        letterSpacing = letterSpacing,
    )

    constructor(
        color: Long, fontSize: Long, fontWeight: N0.FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, mask: Int,
    ) : this(
        androidx.compose.ui.text.TextStyle(
            color = if (isDefault(mask, 0)) Color.Unspecified else color(color),
            fontSize = if (isDefault(mask, 1)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (isDefault(mask, 2)) null else fontWeight?.weight,
            fontFamily = if (isDefault(mask, 5)) null else fontFamily,
            letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (isDefault(mask, 15)) TextAlign.Unspecified else textAlign(textAlign),
            lineHeight = if (isDefault(mask, 17)) TextUnit.Unspecified else textUnit(lineHeight),
        )
    )

    companion object {
        /**
         * TextStyle.copy with a default mask. The callers change only the color (bit 0) and the text
         * alignment (bit 15) and pass every other argument at its default.
         */
        @JvmStatic
        fun a(
            textAlign: Int, mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
            fontWeight: N0.FontWeight?, base: TextStyle, p8: Any?, p9: Any?, p10: Any?, p11: Any?,
        ): TextStyle = TextStyle(
            base.style.copy(
                color = if (isDefault(mask, 0)) base.style.color else color(color),
                textAlign = if (isDefault(mask, 15)) base.style.textAlign else textAlign(textAlign),
            )
        )

        /** The same copy of a style the theme holds as the library's own TextStyle. */
        @JvmStatic
        fun a(
            textAlign: Int, mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
            fontWeight: N0.FontWeight?, base: androidx.compose.ui.text.TextStyle, p8: Any?, p9: Any?, p10: Any?, p11: Any?,
        ): TextStyle = a(textAlign, mask, color, fontSize, letterSpacing, lineHeight, fontWeight, TextStyle(base), p8, p9, p10, p11)

        /** The same copy under the name Java callers of text.TextStyle use. */
        @JvmStatic
        fun copy(
            textAlign: Int, mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
            fontWeight: N0.FontWeight?, base: TextStyle, p8: Any?, p9: Any?, p10: Any?, p11: Any?,
        ): TextStyle = a(textAlign, mask, color, fontSize, letterSpacing, lineHeight, fontWeight, base, p8, p9, p10, p11)

        /** The same copy under the readable name text.TextStyle.create. */
        @JvmStatic
        fun create(
            textAlign: Int, mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
            fontWeight: N0.FontWeight?, base: TextStyle, p8: Any?, p9: Any?, p10: Any?, p11: Any?,
        ): TextStyle = a(textAlign, mask, color, fontSize, letterSpacing, lineHeight, fontWeight, base, p8, p9, p10, p11)

        private fun textAlign(value: Int): TextAlign = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
    }
}

typealias I_2 = TextStyle
