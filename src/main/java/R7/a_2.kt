package R7

import androidx.compose.ui.graphics.Color

/** The app's screen colours under their short name; G the badges page's background. */
object a_2 {
    val G = Color(0xFFF4F2EC)
}
