package theme

import androidx.compose.ui.graphics.Color

/** The app's colours as Compose screens use them. */
object AppColors {
    val ScreenBackground = Color(0xFFF8F6F2)
    val ExpiredSectionBackground = Color(0xFFEDEAE4)
}
