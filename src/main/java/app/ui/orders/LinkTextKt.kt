/*
 * Builds a centered, clickable label in which one range is underlined in the link color and tagged
 * with the given URL, then forwards taps on that range to a callback. The raw path takes the range
 * from a URL span in parsed markup. The other path takes it from where a link label sits inside a
 * formatted message. LinkTextLayout wraps the label with spacing and side padding.
 */
package app.ui.orders

import android.text.SpannableString
import android.text.style.URLSpan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import app.model.ImageLoader
import app.theme.Typography
import app.theme.ColorPalette
import app.util.StringFormatHelper

@Composable
fun LinkTextContent(text: String?, raw: Boolean, onLinkClick: (String) -> Unit) {
    val labelText = buildAnnotatedString {
        var displayText: String
        var spanStart: Int
        var spanEnd: Int
        // Both branches must set displayText, spanStart and spanEnd, because the style and the
        // annotation below use the same range.
        if (raw) {
            val tagName = stringResource(R.string.orderItem)
            val formatted = String.format(tagName, text?.let { StringFormatHelper.anchorOpenTag(it) }, "</a>")
            val decoded = SpannableString(ImageLoader.fromHtml(formatted))
            // If the parsed markup holds no URL span, the label stays empty with a 0 to 0 range.
            // With several spans, the last one found sets the range.
            displayText = ""
            spanStart = 0
            spanEnd = 0
            // The link span marks the clickable range; the markup itself is dropped from the shown text
            for (span in decoded.getSpans(0, decoded.length, URLSpan::class.java)) {
                spanStart = decoded.getSpanStart(span)
                spanEnd = decoded.getSpanEnd(span)
                decoded.removeSpan(span)
                displayText = decoded.toString()
            }
        } else {
            val linkLabel = stringResource(R.string.web_link)
            displayText = stringResource(R.string.web_link_message, linkLabel)
            // For example, a label 7 characters long found at index 10 gives the range 10 to 17,
            // end exclusive.
            spanStart = displayText.indexOf(linkLabel)
            spanEnd = linkLabel.length + spanStart
        }
        append(displayText)
        addStyle(
            SpanStyle(color = ColorPalette.link, textDecoration = TextDecoration.Underline),
            spanStart,
            spanEnd
        )
        // With a null text no annotation is added, so the range is still styled but taps on it do
        // nothing.
        if (text != null) {
            addStringAnnotation("URL", text, spanStart, spanEnd)
        }
    }
    // Only a tap whose character offset falls inside the annotated range finds a URL annotation,
    // and the first match is passed on.
    ClickableText(
        text = labelText,
        style = TextStyle(textAlign = TextAlign.Center, fontFamily = Typography.fontFamily),
        onClick = { offset ->
            labelText.getStringAnnotations("URL", offset, offset)
                .firstOrNull()
                ?.let { onLinkClick(it.item) }
        }
    )
}

@Composable
fun LinkTextLayout(text: String?, raw: Boolean, onLinkClick: (String) -> Unit) {
    Spacer(modifier = Modifier.height(8.dp))
    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        LinkTextContent(text, raw, onLinkClick)
    }
}
