package app.ui.common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space a sheet's content keeps from its sides and from the bottom edge. */
data class Margins(val horizontal: Dp = 16.dp, val bottom: Dp = 16.dp)
