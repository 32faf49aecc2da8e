package links

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** The text, then the link in its style, the link's address held under the "URL" annotation; without a link, the text alone. */
fun linkText(text: String, linkStyle: SpanStyle, link: String?): AnnotatedString = buildAnnotatedString {
    append(text)
    if (link == null) return@buildAnnotatedString
    append(" ")
    pushStringAnnotation("URL", link)
    withStyle(linkStyle) { append(link) }
    pop()
}
