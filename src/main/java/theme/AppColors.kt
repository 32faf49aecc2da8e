package theme

import androidx.compose.ui.graphics.Color

/** The app's colours as compiled code passes them: packed Compose colour values. */
object AppColors {
    @JvmField val headerColor: Long = androidx.compose.ui.graphics.Color(0xFFFFFFFF).value.toLong()

    @JvmField val cardColor: Long = androidx.compose.ui.graphics.Color(0xFFFFFFFF).value.toLong()

    val ScreenBackground = Color(0xFFF8F6F2)
    val ExpiredSectionBackground = Color(0xFFEDEAE4)
}
