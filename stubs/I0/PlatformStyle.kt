// Stand-ins for compose ui-text's platform style as compiled code reads it off a TextStyle (I0.TextStyle.c):
// PlatformTextStyle whose paragraph style reads as `b`, PlatformParagraphStyle whose emoji-support match
// reads as `b` (0 Default, 1 None, 2 All), and EmojiSupportMatch boxed as i_2 (its value `a`).
package I0

import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle

class PlatformStyleBox(private val style: PlatformTextStyle) {
    val b: ParagraphStyleBox? get() = style.paragraphStyle?.let { ParagraphStyleBox(it) }
}

class ParagraphStyleBox(private val style: PlatformParagraphStyle) {
    val b: Int get() = when (style.emojiSupportMatch) {
        EmojiSupportMatch.None -> 1
        EmojiSupportMatch.All -> 2
        else -> 0
    }
}

class i_2(@JvmField val a: Int)
