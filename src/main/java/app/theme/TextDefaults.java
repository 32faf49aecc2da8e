/*
 * Builds one shared SpanStyle when the class loads. It takes ColorPalette.textDefault,
 * FontWeight.e, f_2.T(16) and a font family reached through Typography.subtitle1, so reading it
 * forces Typography to initialize first.
 */
package app.theme;

import I0.SpanStyle;

import androidx.compose.ui.text.font.FontFamily;
import N0.FontWeight;

import e8.f_2;

public abstract class TextDefaults {
    public static final SpanStyle defaultStyle;

    static {
        long color = ColorPalette.textDefault;
        long fontSize = f_2.T(16);
        FontFamily fontFamily = Typography.subtitle1.a.f;
        FontWeight fontWeight = FontWeight.e;
        defaultStyle = new SpanStyle(color, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
    }
}
