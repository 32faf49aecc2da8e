package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. Theme code reads them as Colors; the text styles, built in compiled form, read
 * the packed Long values.
 */
object ColorPalette {
    val Primary: Color = Color(0xFF00615F)

    /** A link's colour while it can be followed. */
    val EnabledText: Color = Color(0xFF00816A)

    val StatusBar: Color = Color(0xFFFFFFFF)

    val titleText: Color = Color(0xFFFFFFFF)

    val buttonBackground: Color = Color(0xFF00816A)
    val surface: Color = Color(0xFFFFFFFF)
    val screenBackground: Color = Color(0xFFF5F5F5)
    val accent: Color = Color(0xFF00816A)
    val outline: Color = Color(0xFFE0E0E0)
    val chipBackground: Color = Color(0xFFE6F0EF)
    val muted: Color = Color(0xFF9D9D9B)
    val iconTint: Color = Color(0xFF00615F)
    val logoBorder: Color = Color(0xFFE0E0E0)
    val priceBackground: Color = Color(0xFFE6F0EF)
    val pickupTimeBackground: Color = Color(0xFFF6C244)
    val termsText: Color = Color(0xFF4F4F4D)
    val link: Color = Color(0xFF00816A)
    val divider: Color = Color(0xFFE0E0E0)

    @JvmField val textDefault: Long = packed(0xFF1D1D1B)

    @JvmField val textPrimary: Long = packed(0xFF00615F)

    @JvmField val textSecondary: Long = packed(0xFF4F4F4D)

    @JvmField val textTertiary: Long = packed(0xFF6E6E6C)

    @JvmField val textAccent: Long = packed(0xFF00816A)

    @JvmField val textEmphasis: Long = packed(0xFF0B3C3A)

    @JvmField val textAlternate: Long = packed(0xFFFFFFFF)

    @JvmField val textDimmed: Long = packed(0xFF9D9D9B)

    @JvmField val headlineColor: Long = packed(0xFF00615F)

    @JvmField val primaryColor: Long = packed(0xFF00615F)

    /** The voucher sheet's apply button and its code field's focused border. */
    @JvmField val backgroundColor: Long = packed(0xFF00816A)

    @JvmField val onPrimaryColor: Long = packed(0xFFFFFFFF)

    @JvmField val overlayColor: Long = packed(0xCC00615F)

    @JvmField val textColor: Long = packed(0xFF1D1D1B)

    @JvmField val headerText: Long = packed(0xFF1D1D1B)

    @JvmField val mainColor: Long = packed(0xFF00615F)

    @JvmField val labelColor: Long = packed(0xFF00615F)

    @JvmField val primary: Long = packed(0xFF00615F)

    @JvmField val secondary: Long = packed(0xFF4F4F4D)

    @JvmField val disabled: Long = packed(0xFFBDBDBD)
    val neutral: Color = Color(0xFF9D9D9B)

    val success: Color = Color(0xFF00816A)

    val attention: Color = Color(0xFFF2A33A)

    val error: Color = Color(0xFFD0342C)

    @get:JvmStatic @get:JvmName("getCardBackground")
    val cardBackground: Color = Color(0xFFFFFFFF)

    // The info card's border and the dialogs' background of app.ui.order.ComposeHelpers.
    val cardBorder: Color = Color(0xFFE0E0E0)
    val dialogColor: Color = Color(0xFFFFFFFF)

    @JvmField val mutedText: Long = packed(0xFF6E6E6C)

    @JvmField val logoBackground: Long = packed(0xFFF3F3F1)

    @JvmField val primaryText: Long = packed(0xFF1D1D1B)

    @JvmField val transparent: Long = packed(0x00000000)

    /** Order-history cards by state: open, cancelled, refunded; and the info strip on an open one. */
    val activeOrder: Color = Color(0xFFE6F0EF)
    val cancelledOrder: Color = Color(0xFFF5E6E6)
    val refundedOrder: Color = Color(0xFFF6F0DC)
    val infoBackground: Color = Color(0xFFFFFFFF)
    /** The special rewards list's background. */
    val background: Color = Color(0xFFF5F5F5)
    // The special reward card's text, border and highlight colours, on the rating background (Dark) or not (Light).
    val Dark: Color = Color(0xFF1D1D1B)
    val Light: Color = Color(0xFFFFFFFF)
    val Border: Color = Color(0xFFE0E0E0)
    val Secondary: Color = Color(0xFFFFFFFF)
    val Highlight: Color = Color(0xFF00816A)
    @get:JvmName("getOrderBackground") val Background: Color = Color(0xFFF5F5F5)
    /** The tooltip popup's card. */
    val tooltipBackground: Color = Color(0xFF0B3C3A)
    /** Behind the profile avatar's animation while no avatar style is chosen. */
    val placeholderBackground: Color = Color(0xFFE6F0EF)

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
