/*
 * Derives colored variants from the base styles in Typography and then gives use-site names to
 * some of them. Each variant comes from one TextStyle.a call in which only two arguments change:
 * the ColorPalette color and the base style. Every other argument is the same constant in all of
 * these calls. The suffixes Primary, Secondary and so on are slots within one family and do not
 * stand for a fixed color. For example, headline1Primary uses textPrimary, headline2Primary uses
 * textDefault and headline3Primary uses textSecondary. Reading any field triggers the static
 * block, which in turn initializes Typography and ColorPalette.
 */
package app.theme;

import I0.TextStyle;

public abstract class TextStyles {
    /**
     * Each of these fields is assigned exactly once in the static block below, and the fields are
     * read-only afterwards.
     */
    public static final TextStyle headline1Primary;
    public static final TextStyle headline2Primary;
    public static final TextStyle headline2Secondary;
    public static final TextStyle headline2Tertiary;
    public static final TextStyle headline3Primary;
    public static final TextStyle headline3Secondary;
    public static final TextStyle headline4Primary;
    public static final TextStyle headline4Secondary;
    public static final TextStyle headline4Tertiary;
    public static final TextStyle headline5Primary;
    public static final TextStyle headline5Secondary;
    public static final TextStyle headline5Tertiary;
    public static final TextStyle headline6Primary;
    public static final TextStyle headline6Secondary;
    public static final TextStyle headline6Tertiary;
    public static final TextStyle headline6Quaternary;
    public static final TextStyle subtitle1Primary;
    public static final TextStyle subtitle1Secondary;
    public static final TextStyle subtitle1Tertiary;
    public static final TextStyle subtitle1Quaternary;
    public static final TextStyle subtitle1Quinary;
    public static final TextStyle subtitle2Primary;
    public static final TextStyle subtitle2Secondary;
    public static final TextStyle subtitle2Tertiary;
    public static final TextStyle subtitle2Quaternary;
    public static final TextStyle subtitle2Quinary;
    public static final TextStyle body1Primary;
    public static final TextStyle body1Secondary;
    public static final TextStyle body1Tertiary;
    public static final TextStyle body2Primary;
    public static final TextStyle body2Secondary;
    public static final TextStyle body2Tertiary;
    public static final TextStyle buttonPrimary;
    public static final TextStyle buttonSecondary;
    public static final TextStyle overlinePrimary;
    public static final TextStyle overlineSecondary;
    public static final TextStyle overlineTertiary;
    public static final TextStyle captionPrimary;
    public static final TextStyle captionSecondary;
    public static final TextStyle captionTertiary;
    public static final TextStyle captionQuaternary;
    public static final TextStyle captionQuinary;
    // Styles the composables in app.ui2.AppUiUtils name, each one of the variants above.
    public static final TextStyle body;
    public static final TextStyle title;
    public static final TextStyle subtitle;
    public static final TextStyle headline;
    public static final TextStyle total;
    public static final TextStyle ctaCaption;
    public static final TextStyle infoMessage;
    public static final TextStyle priceEnabled;
    public static final TextStyle priceDisabled;
    public static final TextStyle labelEnabled;
    public static final TextStyle labelDisabled;
    public static final TextStyle errorTitle;
    public static final TextStyle errorSubtitle;
    public static final TextStyle addressText;
    public static final TextStyle addressCaption;
    public static final TextStyle actionLink;
    // The countdown card's label and the settings rows' title of app.ui.order.ComposeHelpers.
    public static final TextStyle label;
    public static final TextStyle rowTitle;
    // The redeem sheet's card titles.
    public static final TextStyle cardTitle;

    static {
        // headline1 gets a single variant, colored textPrimary.
        TextStyle headline1 = Typography.headline1;
        long primaryColor = ColorPalette.textPrimary;
        // TextStyle.a takes the color as its third argument and the base style as its eighth; the
        // remaining arguments repeat unchanged down the whole block.
        headline1Primary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, headline1, null, null, null, null);
        TextStyle headline2 = Typography.headline2;
        long defaultColor = ColorPalette.textDefault;
        // In the headline2 family, Primary takes textDefault, Secondary takes textSecondary and
        // Tertiary takes textPrimary.
        headline2Primary = TextStyle.a(0, 16777214, defaultColor, 0L, 0L, 0L, null, headline2, null, null, null, null);
        long secondaryColor = ColorPalette.textSecondary;
        headline2Secondary = TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, headline2, null, null, null, null);
        headline2Tertiary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, headline2, null, null, null, null);
        TextStyle headline3 = Typography.headline3;
        // In the headline3 family, Primary takes textSecondary and Secondary takes textPrimary, so
        // the order is reversed from headline2.
        headline3Primary = TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, headline3, null, null, null, null);
        headline3Secondary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, headline3, null, null, null, null);
        TextStyle headline4 = Typography.headline4;
        // In the headline4 family, Primary takes textDefault, Secondary takes textAccent and
        // Tertiary takes textPrimary.
        headline4Primary = TextStyle.a(0, 16777214, defaultColor, 0L, 0L, 0L, null, headline4, null, null, null, null);
        TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, headline4, null, null, null, null);
        long accentColor = ColorPalette.textAccent;
        headline4Secondary = TextStyle.a(0, 16777214, accentColor, 0L, 0L, 0L, null, headline4, null, null, null, null);
        headline4Tertiary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, headline4, null, null, null, null);
        // The headline5 family follows the same order as headline2: default, secondary, then
        // primary color.
        TextStyle headline5 = Typography.headline5;
        headline5Primary = TextStyle.a(0, 16777214, defaultColor, 0L, 0L, 0L, null, headline5, null, null, null, null);
        headline5Secondary = TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, headline5, null, null, null, null);
        headline5Tertiary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, headline5, null, null, null, null);
        TextStyle headline6 = Typography.headline6;
        // headline6Primary is the one style in this block colored ColorPalette.textEmphasis, and
        // errorTitle reuses it.
        headline6Primary = TextStyle.a(0, 16777214, ColorPalette.textEmphasis, 0L, 0L, 0L, null, headline6, null, null, null, null);
        headline6Secondary = TextStyle.a(0, 16777214, accentColor, 0L, 0L, 0L, null, headline6, null, null, null, null);
        // tertiaryColor is first read here, and later families use it for several of their
        // variants.
        long tertiaryColor = ColorPalette.textTertiary;
        headline6Tertiary = TextStyle.a(0, 16777214, tertiaryColor, 0L, 0L, 0L, null, headline6, null, null, null, null);
        headline6Quaternary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, headline6, null, null, null, null);
        // The subtitle1 variants run default, secondary, accent, tertiary and primary color. Three
        // aliases below (total, rowTitle, cardTitle) depend on subtitle1Primary.
        TextStyle subtitle1 = Typography.subtitle1;
        subtitle1Primary = TextStyle.a(0, 16777214, defaultColor, 0L, 0L, 0L, null, subtitle1, null, null, null, null);
        subtitle1Secondary = TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, subtitle1, null, null, null, null);
        subtitle1Tertiary = TextStyle.a(0, 16777214, accentColor, 0L, 0L, 0L, null, subtitle1, null, null, null, null);
        subtitle1Quaternary = TextStyle.a(0, 16777214, tertiaryColor, 0L, 0L, 0L, null, subtitle1, null, null, null, null);
        subtitle1Quinary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, subtitle1, null, null, null, null);
        // The subtitle2 variants run default, secondary, tertiary, primary and then textAlternate
        // for Quinary.
        TextStyle subtitle2 = Typography.subtitle2;
        subtitle2Primary = TextStyle.a(0, 16777214, defaultColor, 0L, 0L, 0L, null, subtitle2, null, null, null, null);
        subtitle2Secondary = TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, subtitle2, null, null, null, null);
        subtitle2Tertiary = TextStyle.a(0, 16777214, tertiaryColor, 0L, 0L, 0L, null, subtitle2, null, null, null, null);
        subtitle2Quaternary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, subtitle2, null, null, null, null);
        long alternateColor = ColorPalette.textAlternate;
        subtitle2Quinary = TextStyle.a(0, 16777214, alternateColor, 0L, 0L, 0L, null, subtitle2, null, null, null, null);
        long dimmedColor;
        // dimmedColor and dimmedColor2 both hold ColorPalette.textDimmed, so body1Tertiary gets
        // the dimmed color whichever local it reads.
        long dimmedColor2 = dimmedColor = ColorPalette.textDimmed;
        TextStyle.a(0, 16777214, dimmedColor, 0L, 0L, 0L, null, subtitle1, null, null, null, null);
        TextStyle body1 = Typography.body1;
        // In the body1 family, Primary takes textTertiary, Secondary takes textPrimary and
        // Tertiary takes textDimmed.
        body1Primary = TextStyle.a(0, 16777214, tertiaryColor, 0L, 0L, 0L, null, body1, null, null, null, null);
        body1Secondary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, body1, null, null, null, null);
        TextStyle.a(0, 16777214, alternateColor, 0L, 0L, 0L, null, body1, null, null, null, null);
        body1Tertiary = TextStyle.a(0, 16777214, dimmedColor2, 0L, 0L, 0L, null, body1, null, null, null, null);
        TextStyle body2 = Typography.body2;
        // In the body2 family, Primary takes textAlternate, Secondary takes textDefault and
        // Tertiary takes textSecondary.
        body2Primary = TextStyle.a(0, 16777214, alternateColor, 0L, 0L, 0L, null, body2, null, null, null, null);
        body2Secondary = TextStyle.a(0, 16777214, defaultColor, 0L, 0L, 0L, null, body2, null, null, null, null);
        TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, body2, null, null, null, null);
        body2Tertiary = TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, body2, null, null, null, null);
        // buttonPrimary is colored textSecondary; buttonSecondary takes the brand primary of the
        // text button's icon.
        buttonPrimary = TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, Typography.button, null, null, null, null);
        buttonSecondary = TextStyle.a(0, 16777214, ColorPalette.primary, 0L, 0L, 0L, null, Typography.button, null, null, null, null);
        TextStyle overline = Typography.overline;
        // In the overline family, Primary takes textAccent, Secondary takes textTertiary and
        // Tertiary takes textPrimary.
        overlinePrimary = TextStyle.a(0, 16777214, accentColor, 0L, 0L, 0L, null, overline, null, null, null, null);
        overlineSecondary = TextStyle.a(0, 16777214, tertiaryColor, 0L, 0L, 0L, null, overline, null, null, null, null);
        overlineTertiary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, overline, null, null, null, null);
        TextStyle.a(0, 16777214, defaultColor, 0L, 0L, 0L, null, overline, null, null, null, null);
        TextStyle caption = Typography.caption;
        // The caption variants run primary, default, secondary, tertiary and accent color.
        // captionPrimary backs more aliases below than any other variant.
        captionPrimary = TextStyle.a(0, 16777214, primaryColor, 0L, 0L, 0L, null, caption, null, null, null, null);
        captionSecondary = TextStyle.a(0, 16777214, defaultColor, 0L, 0L, 0L, null, caption, null, null, null, null);
        captionTertiary = TextStyle.a(0, 16777214, secondaryColor, 0L, 0L, 0L, null, caption, null, null, null, null);
        captionQuaternary = TextStyle.a(0, 16777214, tertiaryColor, 0L, 0L, 0L, null, caption, null, null, null, null);
        captionQuinary = TextStyle.a(0, 16777214, accentColor, 0L, 0L, 0L, null, caption, null, null, null, null);
        TextStyle.a(0, 16777214, alternateColor, 0L, 0L, 0L, null, caption, null, null, null, null);
        // The aliases below copy references, not styles, so each alias is the same object as its
        // variant. Changing the arguments of body2Secondary, for example, changes body,
        // infoMessage and addressText together, since all three show body2 in textDefault.
        body = body2Secondary;
        title = headline5Primary;
        subtitle = subtitle1Secondary;
        headline = headline4Primary;
        total = subtitle1Primary;
        // ctaCaption, labelEnabled, actionLink and label all resolve to captionPrimary, which is
        // the caption style in textPrimary.
        ctaCaption = captionPrimary;
        infoMessage = body2Secondary;
        // Enabled and disabled prices share the subtitle2 base and differ only in color:
        // priceEnabled is textPrimary and priceDisabled is textTertiary.
        priceEnabled = subtitle2Quaternary;
        priceDisabled = subtitle2Tertiary;
        labelEnabled = captionPrimary;
        // labelDisabled and addressCaption both resolve to captionQuaternary, the caption style in
        // textTertiary. labelEnabled and labelDisabled therefore differ only in color.
        labelDisabled = captionQuaternary;
        errorTitle = headline6Primary;
        // errorSubtitle is body1 in textTertiary, paired with the textEmphasis headline6 used for
        // errorTitle.
        errorSubtitle = body1Primary;
        addressText = body2Secondary;
        addressCaption = captionQuaternary;
        actionLink = captionPrimary;
        label = captionPrimary;
        // rowTitle and cardTitle, like total above, are subtitle1 in textDefault.
        rowTitle = subtitle1Primary;
        cardTitle = subtitle1Primary;
    }
}
