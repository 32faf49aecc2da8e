package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

// The theme's colours and text styles under the names the charity item card and the
// buttons in app.ui2.AppUiUtils read them by; the colours are those of app.theme.ColorPalette.

val Primary: Color = ColorPalette.Primary
val IconTint: Color = ColorPalette.iconTint
val ActionBackground: Color = ColorPalette.surface
val DisabledContainer: Color = ColorPalette.outline
val MutedText: Color = ColorPalette.muted

object AppColors {
    val accent: Color = ColorPalette.accent
    val cardBackground: Color = ColorPalette.cardBackground
    val sheetBackground: Color = ColorPalette.surface
    val surface: Color = ColorPalette.surface
    val gray3: Color = ColorPalette.outline
    val secondaryText: Color = ColorPalette.muted
    val Foreground: Color = ColorPalette.Primary
    val Background: Color = ColorPalette.surface
    val ScreenBackground = Color(0xFFF8F6F2)
    val ExpiredSectionBackground = Color(0xFFEDEAE4)

    /** Packed Compose colour values, as compiled code passes them. */
    @JvmField val headerColor: Long = Color(0xFFFFFFFF).value.toLong()

    @JvmField val cardColor: Long = Color(0xFFFFFFFF).value.toLong()
}

object AppTypography {
    val TitleFontFamily: FontFamily = FontFamily.Default
    val Title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val Body = TextStyle(fontSize = 14.sp)
    val SectionTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val captionSecondary = TextStyle(fontSize = 12.sp, color = ColorPalette.muted)
}
