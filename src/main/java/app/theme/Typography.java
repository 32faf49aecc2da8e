/*
 * Defines the app's base text styles. Each style combines a size, a weight, a line height and a
 * four-font family built from bundled font resources. The public fontFamily field is a separate
 * one-font family; the styles here do not use it. TextStyles adds colors on top of these styles,
 * and TextDefaults reads its font family from subtitle1. The last four fields are aliases of
 * earlier styles, and the two getters return the same instances as their fields.
 */
package app.theme;

import I0.TextStyle;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import N0.FontWeight;
import androidx.compose.ui.text.font.ResourceFont;

import R.l0_2;

import e8.f_2;

import java.util.ArrayList;
import java.util.Collection;

import tc.u_2;

public abstract class Typography {
    public static final FontListFontFamily fontFamily;
    public static final TextStyle headline1;
    public static final TextStyle headline2;
    public static final TextStyle headline3;
    public static final TextStyle headline4;
    public static final TextStyle headline5;
    public static final TextStyle headline6;
    public static final TextStyle subtitle1;
    public static final TextStyle subtitle2;
    public static final TextStyle body1;
    public static final TextStyle body2;
    public static final TextStyle button;
    public static final TextStyle caption;
    public static final TextStyle label;
    public static final TextStyle overline;
    public static final TextStyle title;
    /** The order card's store name and its subtitle. */
    public static final TextStyle subheading;
    public static final TextStyle body;
    /** The loyalty card's title, and its title at the celebration. */
    public static final TextStyle highlightTitle;
    public static final TextStyle footnote;

    static {
        // Each ResourceFont is paired with the weight that the styles below request. Keeping the
        // weights and the font list in step decides which resource a style's weight draws from the
        // family.
        FontWeight bold = FontWeight.h;
        ResourceFont fontBold = l0_2.f(2131296267, bold);
        FontWeight semiBold = FontWeight.g;
        ResourceFont fontSemiBold = l0_2.f(2131296259, semiBold);
        FontWeight medium = FontWeight.f;
        ResourceFont fontMedium = l0_2.f(2131296263, medium);
        FontWeight normal = FontWeight.e;
        Font[] fonts = {fontBold, fontSemiBold, fontMedium, l0_2.f(2131296265, normal)};
        // family holds the four weighted fonts and is the family passed to every TextStyle built
        // below.
        FontListFontFamily family = new FontListFontFamily(u_2.b(fonts));
        Font[] normalFonts = {l0_2.f(2131296256, normal)};
        fontFamily = new FontListFontFamily(u_2.b(normalFonts));
        // A third font list is only validated and copied; the result is discarded
        Collection collection = (Collection) u_2.b(new Font[]{l0_2.f(2131296257, normal)});
        // An empty list throws IllegalStateException here; the single font supplied passes the
        // check.
        if (!!collection.isEmpty()) {
            throw new IllegalStateException("At least one font should be passed to FontFamily".toString());
        }
        new ArrayList<>(collection);
        // Fractional sizes go through f_2.S and whole ones through f_2.T. For example, headline1
        // is 26.6 with a line height of 32.
        long headline1FontSize = f_2.S(26.6);
        long headline1LineHeight = f_2.T(32);
        // The constructor takes color 0L, size, weight, family, letter spacing, 0, line height and
        // then a flag value. Styles with no letter spacing pass 16646105, while button and
        // overline, which set spacing, pass 16645977.
        headline1 = new TextStyle(0L, headline1FontSize, bold, family, 0L, 0, headline1LineHeight, 16646105);
        long headline2FontSize = f_2.T(24);
        long headline2LineHeight = f_2.T(24);
        headline2 = new TextStyle(0L, headline2FontSize, semiBold, family, 0L, 0, headline2LineHeight, 16646105);
        long headline3FontSize = f_2.S(20.25);
        long headline3LineHeight = f_2.T(24);
        headline3 = new TextStyle(0L, headline3FontSize, semiBold, family, 0L, 0, headline3LineHeight, 16646105);
        long headline4FontSize = f_2.T(18);
        long headline4LineHeight = f_2.T(24);
        headline4 = new TextStyle(0L, headline4FontSize, semiBold, family, 0L, 0, headline4LineHeight, 16646105);
        long headline5FontSize = f_2.T(16);
        long headline5LineHeight = f_2.T(24);
        // headline2 to headline5 all use semiBold with a line height of 24 and shrink in size from
        // 24 to 16; headline1 alone is bold.
        headline5 = new TextStyle(0L, headline5FontSize, semiBold, family, 0L, 0, headline5LineHeight, 16646105);
        long headline6FontSize = f_2.S(13.3);
        long headline6LineHeight = f_2.T(16);
        headline6 = new TextStyle(0L, headline6FontSize, semiBold, family, 0L, 0, headline6LineHeight, 16646105);
        long subtitle1FontSize = f_2.T(16);
        long subtitle1LineHeight = f_2.T(22);
        // subtitle1 and subtitle2 share size 16 and line height 22 and differ only in weight,
        // normal versus semiBold.
        subtitle1 = new TextStyle(0L, subtitle1FontSize, normal, family, 0L, 0, subtitle1LineHeight, 16646105);
        long subtitle2FontSize = f_2.T(16);
        long subtitle2LineHeight = f_2.T(22);
        subtitle2 = new TextStyle(0L, subtitle2FontSize, semiBold, family, 0L, 0, subtitle2LineHeight, 16646105);
        long body1FontSize = f_2.S(13.3);
        long body1LineHeight = f_2.T(16);
        // body1 and body2 repeat that pattern at 13.3 over 16, with normal weight for body1 and
        // semiBold for body2.
        body1 = new TextStyle(0L, body1FontSize, normal, family, 0L, 0, body1LineHeight, 16646105);
        long body2FontSize = f_2.S(13.3);
        long body2LineHeight = f_2.T(16);
        body2 = new TextStyle(0L, body2FontSize, semiBold, family, 0L, 0, body2LineHeight, 16646105);
        long buttonFontSize = f_2.S(19.2);
        long buttonLineHeight = f_2.T(24);
        long buttonLetterSpacing = f_2.S(0.19);
        // button uses medium weight at 19.2 over 24 with letter spacing 0.19.
        button = new TextStyle(0L, buttonFontSize, medium, family, buttonLetterSpacing, 0, buttonLineHeight, 16645977);
        long unusedFontSize1 = f_2.S(19.2);
        long unusedLineHeight1 = f_2.T(24);
        // title matches button's size and line height but uses semiBold and no letter spacing.
        title = new TextStyle(0L, unusedFontSize1, semiBold, family, 0L, 0, unusedLineHeight1, 16646105);
        long captionFontSize = f_2.T(16);
        long captionLineHeight = f_2.T(24);
        // caption is larger than body1, at 16 over 24 in medium weight.
        caption = new TextStyle(0L, captionFontSize, medium, family, 0L, 0, captionLineHeight, 16646105);
        long labelFontSize = f_2.S(13.33);
        long labelLineHeight = f_2.T(16);
        // label uses 13.33, while the other small styles use 13.3.
        label = new TextStyle(0L, labelFontSize, medium, family, 0L, 0, labelLineHeight, 16646105);
        long unusedFontSize2 = f_2.T(16);
        long unusedLineHeight2 = f_2.T(16);
        new TextStyle(0L, unusedFontSize2, normal, family, 0L, 0, unusedLineHeight2, 16646105);
        long overlineFontSize = f_2.S(13.3);
        long overlineLineHeight = f_2.T(16);
        long overlineLetterSpacing = f_2.S(0.67);
        // overline is the only style besides button with letter spacing, 0.67, at 13.3 over 16 in
        // medium weight.
        overline = new TextStyle(0L, overlineFontSize, medium, family, overlineLetterSpacing, 0, overlineLineHeight, 16645977);
        // These aliases are the same objects as their targets, so editing subtitle2, body1,
        // headline2 or label also changes subheading, body, highlightTitle or footnote.
        subheading = subtitle2;
        body = body1;
        highlightTitle = headline2;
        footnote = label;
    }

    public static TextStyle getSubtitle2() {
        return subtitle2;
    }

    public static TextStyle getBody2() {
        return body2;
    }
}
