/*
 * Holds composable bodies that take an explicit composer: a draggable map sheet, a grid-backed
 * lazy list and a full-width action button. Each runs its body through composer.compose, so
 * callers must pass the composer of the composition in progress.
 */
package app.obnedor.db

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.compose.material.ActionButtonStyle
import app.lambdas.ListLayoutConfig
import app.lambdas.ListState
import app.map.SwipeToDismissState
import kotlinx.coroutines.launch
import mapsheet.MapSheetValue
import T.compose
import T.composable

/** Composables the app's screens call in compiled form (composer, changed flags and default mask passed by hand). */
object ComponentsUtil {
    /**
     * The map sheet: content on a sheet resting at state's anchors (recomputed for the space it
     * gets), dragged by the user and settling at the closest anchor; settling hidden tells the
     * sheet's owner.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun showSheetContent(
        topViewHeight: Int, state: SwipeToDismissState, content: Any, modifier: Modifier, shape: Shape?, color: Color,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // BoxWithConstraints exposes the space the sheet gets; its maximum height feeds the
        // anchors and the fallback position.
        BoxWithConstraints(modifier) {
            val height = constraints.maxHeight
            // Keyed on height, so anchors are recomputed only when the available height changes;
            // for example, a box going from 2000 to 1000 px tall reruns it, and both anchor
            // arguments get that same height.
            LaunchedEffect(height) { state.updateAnchors(height, height) }
            val drag = state.draggableState
            // A scope tied to this point in the composition, so the settle launched on release
            // runs after the drag callback returns and stops if the sheet leaves the composition.
            val scope = rememberCoroutineScope()
            val offset = drag.h.h()
            // A NaN offset, before anchors exist, places the sheet at the box's full height, just
            // out of view; drags move it only once the offset is a number, and release picks a
            // target from the current offset, doing nothing when none is found.
            Box(
                Modifier
                    .offset { IntOffset(0, if (offset.isNaN()) height else offset.toInt()) }
                    .draggable(
                        rememberDraggableState { delta -> if (!drag.h.h().isNaN()) drag.h.i(drag.h.h() + delta) },
                        Orientation.Vertical,
                        onDragStopped = { velocity ->
                            drag.i.i(velocity)
                            val target = drag.d().a(drag.h.h()) ?: return@draggable
                            scope.launch {
                                Pc.I_2.r(drag, target, velocity)
                                // The hide callback runs only after the call above returns in this
                                // coroutine, and only when the chosen target is Hidden; settling
                                // at other anchors notifies no one.
                                if (target == MapSheetValue.Hidden) state.onHideCompleted()
                            }
                        },
                    )
                    .background(color, shape ?: RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .fillMaxSize(),
            ) { composable<(Composer, Int) -> Unit>(content)(currentComposer, 0) }
        }
    }

    /** foundation's lazy grid over layoutConfig's slots, filled by content (a LazyGridScope lambda). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun lazyList(
        modifier: Modifier, state: ListState, layoutConfig: ListLayoutConfig, padding: PaddingValues, reverseLayout: Boolean,
        isVertical: Boolean, flingBehavior: FlingBehavior, userScrollEnabled: Boolean, horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical, content: Function1<*, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        // Grid takes verticalArrangement before horizontalArrangement, the reverse of this
        // function's parameter order; the cast on content checks only that it is a one-argument
        // function.
        layoutConfig.Grid(
            modifier, state, padding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, verticalArrangement,
            horizontalArrangement, content as LazyGridScope.() -> Unit,
        )
    }

    /** An action button with the style's label, across the width; a tap runs onClick. */
    @Suppress("UNUSED_PARAMETER")
    fun showActionButton(style: ActionButtonStyle, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The label comes from the style's string resource, and the full-width modifier is fixed,
        // so callers cannot resize the button.
        Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(style.label)) }
    }
}
