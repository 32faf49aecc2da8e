// Stand-in for Compose foundation's internal box-measuring state, as AppUiUtils.applyLayoutModifier
// takes it: it holds the modifier that measures the box.
package app.runtime

import androidx.compose.ui.Modifier

fun interface MeasureState {
    fun modifier(): Modifier
}
