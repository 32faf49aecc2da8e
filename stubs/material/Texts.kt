// Stand-in for material3 Text under the readable name material.Texts.text: the same call as R.j3_2.b.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import R.j3_2

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: I0.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = j3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}
