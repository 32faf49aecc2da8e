package theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** Span styles inside running text. */
object TextSpans {
    val emphasis = SpanStyle(fontWeight = FontWeight.Bold)
}
