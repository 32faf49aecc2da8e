package avatar

import androidx.compose.ui.graphics.Color

/** A profile avatar's look: its background, its figure's colour and picture. */
data class AvatarStyleInput(val backgroundColor: Color, val contentColor: Color, val imageRes: Int)
