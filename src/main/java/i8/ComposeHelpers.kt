package i8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Popup

@Composable
fun StatusIndicator(visible: Boolean) {
    // The popup is always composed and anchored to the bottom-start corner. Only the visible flag
    // changes what it shows.
    Popup(alignment = Alignment.BottomStart) {
        AnimatedIconContent(visible = visible)
    }
}
