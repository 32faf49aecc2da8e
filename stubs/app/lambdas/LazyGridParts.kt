// Stand-in for Compose foundation's lazy grid parts under the names the package app.lambdas uses:
// ListState (LazyGridState), ListLayoutConfig (LazyGridSlotsProvider), SpanLayoutProvider
// (LazyGridSpanLayoutProvider, with its LineConfiguration), LineMeasurer (LazyGridMeasuredLineProvider)
// and ItemSpan (GridItemSpan). The library keeps all but the state internal; each bridge here hands
// its calls on to the library's own class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambdas

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGrid
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias ListState = LazyGridState

/** The grid's slots (its cells across), which the grid lays its items out in. */
class ListLayoutConfig internal constructor(private val slots: LazyGridSlotsProvider) {
    /** foundation's LazyGrid over these slots. */
    @Composable
    fun Grid(
        modifier: Modifier, state: LazyGridState, padding: PaddingValues, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean, verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal, content: LazyGridScope.() -> Unit,
    ) = LazyGrid(
        modifier, state, slots, padding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
        verticalArrangement, horizontalArrangement, content,
    )
}

/** An item's span, packed as the library packs it (its width in slots in the low bits). */
@JvmInline
value class ItemSpan(val packedValue: Long)

/** A line of the grid: the index of its first item and each item's span. */
class LineConfiguration(val firstItemIndex: Int, val spans: List<ItemSpan>)

/** Which items make each line of the grid. */
class SpanLayoutProvider internal constructor(private val provider: LazyGridSpanLayoutProvider) {
    fun lineConfiguration(lineIndex: Int): LineConfiguration =
        provider.getLineConfiguration(lineIndex).let { line ->
            LineConfiguration(line.firstItemIndex, line.spans.map { ItemSpan(it.packedValue) })
        }
}

/** Measures the grid's lines: the packed constraints of an item starting at a slot. */
class LineMeasurer internal constructor(private val provider: LazyGridMeasuredLineProvider) {
    fun childConstraints(startSlot: Int, span: Int): Long = provider.childConstraints(startSlot, span).value
}
