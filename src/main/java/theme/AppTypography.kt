package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles as Compose screens use them. */
object AppTypography {
    val SectionTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
