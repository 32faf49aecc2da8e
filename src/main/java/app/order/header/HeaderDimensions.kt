package app.order.header

import androidx.compose.ui.unit.dp

/** The Orders tab's collapsing header. */
object HeaderDimensions {
    /** Its height when fully open; the offset is this times the open fraction. */
    val maxHeight = 120.dp
}
