package app.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

/** A collapsing toolbar between [minHeight] and [maxHeight] pixels, collapsed by [scrollOffset]. */
class ToolbarState(range: IntRange) {
    val minHeight = range.first
    val maxHeight = range.last
    val heightRange = (maxHeight - minHeight).toFloat()
    val scrollOffset: MutableIntState = mutableIntStateOf(0)
}

@Composable
fun rememberToolbarState(range: IntRange): ToolbarState = remember(range) { ToolbarState(range) }
