package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.TextStyles

// The theme's colours and text styles under the names the charity item card, the buttons and the
// cards in app.ui2.AppUiUtils read them by; the colours are those of app.theme.ColorPalette.

val Primary: Color = ColorPalette.Primary
val IconTint: Color = ColorPalette.iconTint
val ActionBackground: Color = ColorPalette.surface
val DisabledContainer: Color = ColorPalette.outline
val MutedText: Color = ColorPalette.muted

// The survey stars, the dialog and voucher cards and the order-time button of app.ui.order.ComposeHelpers.
val SurfaceColor: Color = ColorPalette.surface
val DialogSurfaceColor: Color = ColorPalette.surface
val CardBackgroundColor: Color = ColorPalette.cardBackground
val ButtonBackgroundColor: Color = ColorPalette.accent
val HeadlineTextStyle: TextStyle get() = app.theme.Typography.headline5.style

object AppColors {
    val accent: Color = ColorPalette.accent
    // The ring around a selected avatar of app.ui.order.ComposeHelpers.showAvatar.
    val selectionOutline: Color = ColorPalette.Primary
    val highlight: Color = ColorPalette.accent
    val cardBackground: Color = ColorPalette.cardBackground
    val sheetBackground: Color = ColorPalette.surface
    val surface: Color = ColorPalette.surface
    val gray3: Color = ColorPalette.outline
    val secondaryText: Color = ColorPalette.muted
    val Foreground: Color = ColorPalette.Primary
    val Background: Color = ColorPalette.surface
    val ScreenBackground = Color(0xFFF8F6F2)
    val ExpiredSectionBackground = Color(0xFFEDEAE4)
    // The settings rows and receipt-link buttons of app.ui.order.ComposeHelpers.
    val muted: Color = ColorPalette.muted
    val neutral: Color = ColorPalette.neutral
    val container: Color = ColorPalette.surface
    val border: Color = ColorPalette.accent

    // The account menu's and the info and order cards' colours; the special reward card's.
    val primary: Color = ColorPalette.Primary
    val disabled: Color = ColorPalette.muted
    val primaryText: Color = ColorPalette.Primary
    val link: Color = ColorPalette.link
    val sectionTitle: Color = ColorPalette.muted
    // The order card's: outcome colours, plain card, arrow tint.
    val warning: Color = ColorPalette.attention
    val success: Color = ColorPalette.success
    @get:JvmName("plainBackground")
    val background: Color = ColorPalette.screenBackground
    val iconTint: Color = ColorPalette.iconTint
    // The cancel-details gradient's top.
    val gradientStart: Color = ColorPalette.surface
    @get:JvmName("screenBackgroundColor")
    val screenBackground: Color = ScreenBackground

    /** Packed Compose colour values, as compiled code passes them. */
    @JvmField val headerColor: Long = Color(0xFFFFFFFF).value.toLong()

    @JvmField val cardColor: Long = Color(0xFFFFFFFF).value.toLong()

    // The payment method row's trailing icon: highlighted, or in the text colour.
    @JvmField val highlightColor: Long = packed(0xFF00816A)
    @JvmField val textColor: Long = packed(0xFF1D1D1B)

    // The flash-sale card's colours, packed as its compiled form reads them.
    @JvmField val OVERLAY: Long = packed(0x99FFFFFF)
    @JvmField val ICON_BUTTON: Long = packed(0xFFFFFFFF)
    @JvmField val AVAILABLE_BADGE: Long = packed(0xFF00816A)
    @JvmField val UNAVAILABLE_BADGE: Long = packed(0xFF9D9D9B)
    @JvmField val CARD: Long = packed(0xFFFFFFFF)

    // The avatar style picker's: texts, the three colour swatches (each drawn in its own colour and
    // applying its paired background), the flash-sale tooltip's border while loading or not, and
    // the phone number's submit button.
    @JvmField val textPrimary: Long = packed(0xFF1D1D1B)
    @JvmField val firstSwatch: Long = packed(0xFF00816A)
    @JvmField val firstSwatchApplied: Long = packed(0xFFD5EDE4)
    @JvmField val secondSwatch: Long = packed(0xFFE86B43)
    @JvmField val secondSwatchApplied: Long = packed(0xFFFBE1D7)
    @JvmField val thirdSwatch: Long = packed(0xFF3B5BA9)
    @JvmField val thirdSwatchApplied: Long = packed(0xFFDCE3F4)
    @JvmField val borderVisible: Long = packed(0xFF00816A)
    @JvmField val borderHidden: Long = packed(0x00000000)
    @JvmField val buttonBackground: Long = packed(0xFF00816A)

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}

/** The flash-sale and help cards' text styles, each one of app.theme.TextStyles. */
object AppTextStyles {
    @JvmField val TITLE: I0.TextStyle = TextStyles.subtitle1Primary
    @JvmField val BODY: I0.TextStyle = TextStyles.body1Primary
    @JvmField val LINK: I0.TextStyle = TextStyles.captionPrimary
    @JvmField val STORE_NAME: I0.TextStyle = TextStyles.subtitle2Quinary
    @JvmField val AVAILABLE_BADGE: I0.TextStyle = TextStyles.captionQuinary
    @JvmField val UNAVAILABLE_BADGE: I0.TextStyle = TextStyles.captionQuaternary

    // The order, voucher and info cards' styles.
    val title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val headline = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val subtitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val body = TextStyle(fontSize = 14.sp)
    val label = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    val link = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = ColorPalette.accent)
    val buttonStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val selectedButtonStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    // The order card's countdown, store-zone caption and state badge.
    val countdown = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = ColorPalette.Primary)
    val caption = TextStyle(fontSize = 12.sp, color = ColorPalette.muted)
    val badge = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
}

object AppTypography {
    val TitleFontFamily: FontFamily = FontFamily.Default
    val Title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val Body = TextStyle(fontSize = 14.sp)
    val SectionTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val captionSecondary = TextStyle(fontSize = 12.sp, color = ColorPalette.muted)
    val caption = TextStyle(fontSize = 12.sp)
    val cardTitle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val cardBody = TextStyle(fontSize = 14.sp)
    val sectionHeader = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val titleStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val bodyStyle = TextStyle(fontSize = 14.sp)
    @JvmField val title: TextStyle = Title
    @JvmField val body: TextStyle = Body
    @JvmField val heading: TextStyle = Title
    val buttonLabel = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
