/*
 * Bundles many small callbacks into one function object: kind picks the behaviour, and receiver
 * and extra are cast to whatever that kind needs. invoke handles the kinds that produce a value,
 * such as item providers, bounds, preferences and handle positions. Every other kind falls through
 * to invokeAction, which runs a side effect and then returns Unit. handlePosition serves kinds 5
 * and 6 only. A kind whose receiver or extra has the wrong type fails with a ClassCastException at
 * the first cast.
 */
package app.lambdas

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.backstack.BackStackEntry
import app.collection.IdentitySet
import app.coords.GeometryUtils
import app.drawing.DrawContext
import app.drawing.DrawNode
import app.geometry.Bounds
import app.geometry.Position
import app.graphics.Canvas
import app.grid.GridContent
import app.grid.GridItemProvider
import app.grid.GridState
import app.handles.TextHandleNode
import app.http2.Connection
import app.http2.ErrorCode
import app.http2.Stream
import app.input.ImeAction
import app.input.ImeOptions
import app.input.TextValue
import app.items.IntervalContent
import app.logging.LogPlatform
import app.navigation.NavigatorState
import app.node.MeasureDelegate
import app.node.NodeCoordinator
import app.node.Owners
import app.node.PlaceRequest
import app.platform.AccessibilityDelegate
import app.platform.AttachListener
import app.platform.ComposeView
import app.platform.ComposeViewBase
import app.platform.ScrollObservation
import app.platform.SemanticsNodeEntry
import app.pointer.PointerChange
import app.prefs.PreferencesSpec
import app.purchase.PurchaseAction
import app.runtime.ChangeObserver
import app.runtime.ChangeRecorder
import app.runtime.Composition
import app.runtime.MutableValueHolder
import app.runtime.ValueHolder
import app.sizes.SizeConversions
import app.storage.StorageFiles
import app.tasks.DeferredTask
import app.text.Handle
import app.text.TextFieldState
import app.textlayout.TextRange
import app.textselection.SelectionHandles
import app.textselection.SelectionManager
import app.textselection.TextFieldSelectionManager
import app.tracking.TrackerListener
import app.tracking.TrackerSubscription
import app.units.PixelSize
import app.views.ViewHolder
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwitchLambda(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?,
) : () -> Any? {

    /** Position of the dragged selection handle, or [Position.UNSPECIFIED] when there is none. */
    fun handlePosition(): Long {
        // Kind 5 reads a SelectionManager; every other kind takes the text field branch, though
        // only kind 6 reaches here through invoke. In both branches, extra holds the current
        // handle size as a packed PixelSize.
        when (kind) {
            5 -> {
                val manager = receiver as SelectionManager
                val size = ((extra as MutableValueHolder).value as PixelSize).packed
                val selection = manager.selection() ?: return Position.UNSPECIFIED
                return when (manager.draggingHandle()) {
                    null -> Position.UNSPECIFIED
                    Handle.SELECTION_START -> SelectionHandles.handlePosition(manager, size, selection.start)
                    Handle.SELECTION_END -> SelectionHandles.handlePosition(manager, size, selection.end)
                    // A cursor handle has no meaning for this manager, so reaching it is treated
                    // as a broken state rather than a missing position.
                    Handle.CURSOR -> throw IllegalStateException("SelectionContainer does not support cursor")
                }
            }
            else -> {
                val manager = receiver as TextFieldSelectionManager
                val size = ((extra as MutableValueHolder).value as PixelSize).packed
                // Without an active drag, or without a non-empty text below, there is nothing to
                // anchor the magnifier to.
                val dragPosition = manager.currentDragPosition() ?: return Position.UNSPECIFIED
                val text = manager.state?.textDelegate?.text
                if (text == null || text.text.length == 0) {
                    return Position.UNSPECIFIED
                }
                // The selection is packed as start in the high and end in the low 32 bits.
                val rawOffset = when (manager.draggingHandle.value as Handle?) {
                    null -> return Position.UNSPECIFIED
                    // For example, a selection from 3 to 7 is packed as (3 shl 32) or 7. Shifting
                    // right by 32 gives 3 for the start or cursor handle, and masking the low 32
                    // bits gives 7 for the end handle.
                    Handle.SELECTION_START, Handle.CURSOR -> (manager.textValue().selection shr 32).toInt()
                    Handle.SELECTION_END -> (manager.textValue().selection and 0xffffffffL).toInt()
                }
                val layout = manager.state?.layoutResult() ?: return Position.UNSPECIFIED
                val currentText = manager.state?.textDelegate?.text ?: return Position.UNSPECIFIED
                // The raw offset is in the untransformed text, so it is mapped into the displayed
                // text and clamped to its length. This keeps lineForOffset from getting an index
                // past the end.
                val offset = manager.offsetMapping.originalToTransformed(rawOffset)
                    .coerceIn(0, currentText.text.length)
                val x = Position.x(layout.toInnerCoordinates(dragPosition.packed))
                val textLayout = layout.result
                val line = textLayout.lineForOffset(offset)
                val lineLeft = textLayout.lineLeft(line)
                val lineRight = textLayout.lineRight(line)
                // The drag x is clamped to the line's horizontal span, taking min and max so that
                // right-to-left lines with left greater than right also work. For example, with a
                // line from 10 to 100, a drag at x 130 and a handle width of 40, clampedX is 100.
                // The distance of 30 exceeds 20, so the position is hidden.
                val clampedX = x.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                // Hide the magnifier once the drag leaves the line by more than half the handle width.
                if (abs(x - clampedX) > (size shr 32).toInt() / 2) {
                    return Position.UNSPECIFIED
                }
                val top = textLayout.lineTop(line)
                // The result sits at the vertical middle of the line. For example, with a top of
                // 20 and a bottom of 50, y is 15 + 20 = 35.
                return GeometryUtils.offsetOf(clampedX, (textLayout.lineBottom(line) - top) / 2 + top)
            }
        }
    }

    /**
     * Kinds not listed here, including 10, reach invokeAction and yield Unit instead of a value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val content = (receiver as ValueHolder).value as ListContent
            val state = extra as ListState
            // The list and grid cases are built the same way: the interval content covers the
            // scroll position's nearest range, and the provider gets the state, the content and
            // those intervals.
            val intervals = IntervalContent(state.scrollPosition.nearestRange.value as IntRange, content)
            ListItemProvider(state, content, intervals)
        }
        1 -> {
            val content = (receiver as ValueHolder).value as GridContent
            val state = extra as GridState
            val intervals = IntervalContent(state.scrollPosition.nearestRange.value as IntRange, content)
            GridItemProvider(state, content, intervals)
        }
        // A non-null Bounds in receiver wins. Otherwise the rectangle runs from the origin to the
        // size of the node's coordinates, and the result is null when the node has no coordinates
        // yet.
        2 -> (receiver as Bounds?)
            ?: (extra as TextHandleNode).coordinates()?.let { coordinates ->
                val size = SizeConversions.toSize(coordinates.size())
                GeometryUtils.rectOf(Position.ZERO, size)
            }
        4 -> {
            (receiver as TextFieldState).onImeAction.invoke(ImeAction((extra as ImeOptions).imeAction))
            true
        }
        5, 6 -> Position(handlePosition())
        18 -> {
            val ctx = receiver as Context
            val name = extra as String
            // Each name maps to its own preferences file, opened in private mode.
            val sharedPreferences: SharedPreferences = ctx.getSharedPreferences(name, Context.MODE_PRIVATE)
            sharedPreferences
        }
        19 -> {
            val ctx = receiver as Context
            val spec = extra as PreferencesSpec
            StorageFiles.resolve(ctx, spec.name)
        }
        23 -> {
            PostPurchaseActivity.handleAction(receiver as PostPurchaseActivity, extra as PurchaseAction)
            Unit
        }
        else -> {
            invokeAction()
            Unit
        }
    }

    /**
     * Runs the kinds that only have side effects. Any kind not matched below is treated as an
     * HTTP/2 stream callback.
     */
    fun invokeAction() {
        when (kind) {
            3 -> {
                val value = receiver as TextValue
                val state = extra as MutableValueHolder
                // State is written only when the selection range or the composition differs, so an
                // equal value produces no write.
                if (!TextRange.sameRange(value.selection, (state.value as TextValue).selection) ||
                    value.composition != (state.value as TextValue).composition
                ) {
                    state.value = value
                }
            }
            7 -> Composition.update(receiver as Composition, null, null)
            8 -> {
                val set = receiver as IdentitySet
                val observer = extra as ChangeObserver
                val values = set.values
                val size = set.size
                // Only the first size slots of values are visited, and each one is recorded
                // through the observer cast to ChangeRecorder.
                for (index in 0 until size) {
                    (observer as ChangeRecorder).record(values[index] as Any)
                }
            }
            9 -> (receiver as DrawNode).onDraw.invoke(extra as DrawContext)
            11 -> {
                val delegate = receiver as MeasureDelegate
                // The lookahead placement scope is preferred when it exists. Otherwise the scope
                // comes from the owner, which must be a ComposeView.
                val scope = delegate.coordinator().lookahead?.placementScope
                    ?: (Owners.requireOwner(delegate.layoutNode) as ComposeView).placementScope
                val request = extra as PlaceRequest
                val layerBlock = request.layerBlock
                // A request without a layer block is placed directly; one with a block is placed
                // on a graphics layer built from it.
                if (layerBlock == null) {
                    scope.place(delegate.coordinator(), request.position, request.zIndex)
                } else {
                    scope.placeWithLayer(delegate.coordinator(), request.position, request.zIndex, layerBlock)
                }
            }
            12 -> (receiver as NodeCoordinator).drawContent(extra as Canvas)
            13 -> {
                val view = receiver as ComposeView
                val holder = extra as ViewHolder
                // The view is taken out of the layout first. The holder-to-node entry is then
                // removed, and the node it returns is used to drop the reverse entry, so both maps
                // lose the pair together.
                view.androidViewsHandler.removeViewInLayout(holder)
                val layoutNodeToHolder = view.androidViewsHandler.layoutNodeToHolder
                val layoutNode = view.androidViewsHandler.holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                // The holder's accessibility importance goes back to AUTO now that it is detached.
                holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            14 -> {
                val observation = receiver as ScrollObservation
                val horizontal = observation.horizontalScrollRange
                val vertical = observation.verticalScrollRange
                val oldX = observation.oldXValue
                val oldY = observation.oldYValue
                // A delta exists only when both the range and a previous value are present. For
                // example, an old x of 10 and a current range value of 25 give a deltaX of 15;
                // otherwise the delta is 0.
                val deltaX = if (horizontal != null && oldX != null) {
                    (horizontal.value.invoke() as Number).toFloat() - oldX
                } else {
                    0.0f
                }
                val deltaY = if (vertical != null && oldY != null) {
                    (vertical.value.invoke() as Number).toFloat() - oldY
                } else {
                    0.0f
                }
                // Accessibility updates happen only when at least one axis actually moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val delegate = extra as AccessibilityDelegate
                    val virtualId = delegate.toVirtualViewId(observation.semanticsNodeId)
                    // The focused node's screen bounds are refreshed before the view is
                    // invalidated.
                    val focused = delegate.currentSemanticsNodes()[delegate.focusedVirtualViewId] as SemanticsNodeEntry?
                    if (focused != null) {
                        try {
                            delegate.focusedNodeInfo?.setBoundsInScreen(delegate.boundsInScreen(focused))
                        } catch (e: IllegalStateException) {
                            // Bounds update is best effort.
                        }
                    }
                    delegate.view.invalidate()
                    val scrolled = delegate.currentSemanticsNodes()[virtualId] as SemanticsNodeEntry?
                    val layoutNode = scrolled?.semanticsNode?.layoutNode
                    // The ranges and subtree events are only recorded when the scrolled semantics
                    // node still has a layout node.
                    if (layoutNode != null) {
                        if (horizontal != null) {
                            delegate.horizontalScrollRanges[virtualId] = horizontal
                        }
                        if (vertical != null) {
                            delegate.verticalScrollRanges[virtualId] = vertical
                        }
                        delegate.sendSubtreeChangeEvents(layoutNode)
                    }
                }
                // The stored old values are updated on every call, including when nothing moved,
                // so the next call measures from the current position.
                if (horizontal != null) {
                    observation.oldXValue = horizontal.value.invoke() as Float
                }
                if (vertical != null) {
                    observation.oldYValue = vertical.value.invoke() as Float
                }
            }
            15 -> (receiver as ComposeViewBase).removeOnAttachStateChangeListener(extra as AttachListener)
            16 -> (receiver as LiveData<Any?>).removeObserver(extra as Observer<Any?>)
            17 -> {
                val flag = receiver as MutableValueHolder
                // Each call flips the flag and marks the pointer change as consumed.
                flag.value = !(flag.value as Boolean)
                (extra as PointerChange).consumed = true
            }
            20 -> {
                // The verbose message is built only when that log level is enabled for the tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val effect = receiver as o_2
                val transitionImpl = effect.f
                // The !! throws a NullPointerException here if that field is null, before any task
                // is scheduled.
                val controller = effect.q!!
                val container = extra as ViewGroup
                transitionImpl.d(DeferredTask(7, effect, container), controller)
            }
            21 -> (receiver as NavigatorState).pop(extra as BackStackEntry, false)
            22 -> {
                val tracker = (receiver as TrackerSubscription).tracker
                val listener = extra as TrackerListener
                synchronized(tracker.lock) {
                    // Tracking stops only when this listener was actually removed and was the last
                    // one. The check runs under the tracker's lock so that concurrent removals
                    // cannot both see a non-empty list.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            else -> {
                try {
                    (receiver as Connection).listener.onStream(extra as Stream)
                } catch (e: IOException) {
                    // An I/O failure in the listener is logged with the connection name. The
                    // stream is then closed with PROTOCOL_ERROR, and any failure while closing is
                    // ignored.
                    LogPlatform.instance.log(4, "Http2Connection.Listener failure for " + (receiver as Connection).connectionName, e)
                    val stream = extra as Stream
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
    }
}
