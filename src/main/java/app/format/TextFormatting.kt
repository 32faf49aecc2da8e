package app.format

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

object TextFormatting {
    private const val START = "%1\$s"
    private const val END = "%2\$s"

    /**
     * The text with the markers %1$s and %2$s taken out and the part between them drawn in the given
     * style. Compiled form: the composer is passed by hand; linkStyle is not used by the callers.
     */
    fun annotate(text: String, style: I0.SpanStyle, linkStyle: Any?, composer: Composer, changed: Int): AnnotatedString {
        val start = text.indexOf(START)
        val end = text.indexOf(END, if (start < 0) 0 else start + START.length)
        if (start < 0 || end < 0) return AnnotatedString(text.replace(START, "").replace(END, ""))
        return buildAnnotatedString {
            append(text.substring(0, start))
            withStyle(style.style) { append(text.substring(start + START.length, end)) }
            append(text.substring(end + END.length))
        }
    }
}
