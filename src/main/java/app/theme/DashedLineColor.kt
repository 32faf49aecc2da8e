package app.theme

import androidx.compose.ui.graphics.Color

/** The colour of dashed separator lines. */
val DashedLineColor = Color(0xFFB0B0B0)
