package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The colours and text styles the stamp-card survey and the voucher list read, from ColorPalette
// and Typography.

val AccentColor: Color = ColorPalette.accent
val ScreenBackground: Color = ColorPalette.screenBackground
val HeaderBackground: Color = ColorPalette.chipBackground
val HeaderTitleColor: Color = ColorPalette.Primary
val InputCursor: Color = ColorPalette.accent
val InputFocusedBorder: Color = ColorPalette.accent
val InputUnfocusedBorder: Color = ColorPalette.outline
val HeaderTitleStyle: TextStyle get() = Typography.headline5.style
val BodyTextStyle: TextStyle get() = Typography.body1.style
val InputTextStyle: TextStyle get() = Typography.body1.style
