/*
 * Renders a sentence built from a format string resource with a link string substituted into it.
 * The link part is underlined, and when a URL is given that range is tagged so a click forwards
 * the URL to onLinkClick. The text and its click handler are handed to ToggleSwitch, and the
 * handler maps a character offset back to the URL annotation.
 */
package app.links

/**
 * The whole text and the link span both take EnabledText color when enabled and Primary otherwise.
 * With a null url the link is still underlined, but clicks on it call nothing.
 */
@androidx.compose.runtime.Composable
public fun LinkText(
    modifier: androidx.compose.ui.Modifier,
    enabled: kotlin.Boolean,
    formatResId: kotlin.Int,
    textResId: kotlin.Int,
    url: kotlin.String?,
    onLinkClick: kotlin.Function1<kotlin.String, kotlin.Unit>,
): kotlin.Unit {
  androidx.compose.foundation.layout.Column(
    modifier = modifier,
    content = {
      val builder: androidx.compose.ui.text.AnnotatedString.Builder =
          androidx.compose.ui.text.AnnotatedString.Builder()
      val link: kotlin.String =
          app.node.ComposeHelpers.stringResource(resId = textResId)
      val prefix: kotlin.String =
          app.node.ComposeHelpers.formattedStringResource(
              resId = formatResId,
              formatArgs = arrayOf(link)
          )
      // The link text is underlined where it appears inside the formatted text
      val linkStart: kotlin.Int = prefix.indexOf(string = link)
      val linkEnd: kotlin.Int = linkStart.plus(other = link.length)
      builder.append(prefix)
      builder.addStyle(
          style = androidx.compose.ui.text.SpanStyle(
              color = if (enabled)
                app.theme.ColorPalette.EnabledText
              else
                app.theme.ColorPalette.Primary,
              textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
          ),
          start = linkStart,
          end = linkEnd
      )
      if (url != null)
        builder.addStringAnnotation(
            tag = "URL",
            annotation = url,
            start = linkStart,
            end = linkEnd
        )
      val annotatedText: androidx.compose.ui.text.AnnotatedString = builder.toAnnotatedString()
      val textStyle: androidx.compose.ui.text.TextStyle = app.theme.Typography.subtitle1.copy(
          color = if (enabled)
            app.theme.ColorPalette.EnabledText
          else
            app.theme.ColorPalette.Primary
      )
      // Forwards a click on the "URL" annotation to onLinkClick
      val onClick: kotlin.Function1<kotlin.Int, kotlin.Unit> =
          androidx.compose.runtime.remember<kotlin.Function1<kotlin.Int, kotlin.Unit>>(
              key1 = annotatedText,
              key2 = onLinkClick,
              calculation = {
                object : kotlin.Function1<kotlin.Int, kotlin.Unit> {
                  /**
                   * Kept by remember until annotatedText or onLinkClick changes, so recompositions
                   * with equal text reuse this handler.
                   */
                  override operator fun invoke(offset: kotlin.Int) {
                    // A zero-width range at offset returns the annotations covering that
                    // character. For example, with the prefix "Read our terms", "terms" spans 9 to
                    // 14, so offset 10 yields the URL and offset 3 yields nothing.
                    annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset).firstOrNull()?.let {
                      onLinkClick.invoke(it.item)
                    }
                  }

                }
              }
          )
      app.ui2.AppUiUtils.ToggleSwitch(
          textContent = annotatedText,
          textStyle = textStyle,
          onValueChange = onClick
      )
    }
  )
}
