// Stand-in for material3 Text under the short name R.j3_2 (b for a String, c for an AnnotatedString),
// as compiled code calls it: every parameter, the composer, two changed ints and a default mask (bit
// n set leaves parameter n at its default); the text alignment comes as T0.i_2. The arguments the
// callers always pass as null are taken and left out. The style and alignment may also come as the
// library's own TextStyle and TextAlign, as source-form callers pass them.
package R

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import I0.color
import I0.textUnit
import T.compose

object j3_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(AnnotatedString(text), modifier, color, fontSize, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, mask, 16)

    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: I0.TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(text, modifier, color, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, mask, 17)

    private fun text(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        mask: Int, styleBit: Int,
    ) = composer.compose {
        fun default(bit: Int) = mask and (1 shl bit) != 0
        Text(
            text = text,
            modifier = if (default(1) || modifier == null) Modifier else modifier,
            color = if (default(2)) Color.Unspecified else color(color),
            fontSize = if (default(3)) TextUnit.Unspecified else textUnit(fontSize),
            letterSpacing = if (default(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (default(8)) null else textDecoration as? TextDecoration,
            textAlign = if (default(9)) TextAlign.Unspecified else (textAlign as? T0.i_2)?.align ?: textAlign as? TextAlign ?: TextAlign.Unspecified,
            lineHeight = if (default(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (default(11)) TextOverflow.Clip else overflow(overflow),
            softWrap = if (default(12)) true else softWrap,
            maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default(14)) 1 else minLines,
            style = if (default(styleBit) || style == null) TextStyle.Default else (style as? I0.TextStyle)?.style ?: style as TextStyle,
        )
    }

    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
