/*
 * Packs many unrelated one-argument callbacks into one class: the opcode given at construction
 * fixes which branch runs and how the three captured values are cast. invoke sends opcodes 0, 1,
 * 15 and 21 to startEffect, scroll opcodes to onScrollDelta, placement opcodes to drawDecoration,
 * drawing opcodes to drawLayer and failure opcodes to onFailure, and each helper switches on the
 * same opcode again. All fields are vals, so nothing changes between calls except the state inside
 * the captured objects. Each opcode must be paired with captured values of the types its branch
 * casts to, or the call throws ClassCastException.
 */
package lambdas

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRunnable
import androidx.lifecycle.StateObserver
import animation.AnimationEntry
import animation.DisposeAction
import animation.EnterExitPhase
import animation.EnterSpec
import animation.ExitSpec
import binding.Binding
import builders.Builders
import callbacks.ViewVisitor
import channels.BufferedChannel
import channels.ChannelBase
import channels.ChannelFailure
import channels.ChannelMarkers
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.SharedHelpers
import com.google.firebase.messaging.ChannelHolder
import concurrency.Dispatcher
import concurrency.Job
import concurrency.TaskScope
import drawing.DrawScope
import drawing.FillStyle
import errors.ExceptionHandling
import fragmentnav.FragmentNavigatorCore
import geometry.Offsets
import graphics.AndroidCanvases
import graphics.Colors
import graphics.LayerScope
import graphics.ReusableLayerScope
import graphics.Shadow
import graphics.TransformOrigin
import input.FieldValue
import input.OffsetTranslator
import interop.InteropViewHolder
import internals.UndeliveredCalls
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import lazylist.ItemsInfo
import lazylist.ListScrollState
import lazylist.ScrollToIndexBlock
import links.LayoutSnapshot
import links.LinkStyler
import links.LinkTarget
import modifiers.ArrangementPolicy
import modifiers.MeasuredChildren
import modifiers.OffsetNode
import modifiers.OffsetProviderNode
import modifiers.PaddingNode
import modifiers.PaddingValuesNode
import navhost.EntryTracker
import navigation.BackStackEntry
import navigation.Destination
import navigation.NavigationOptions
import navigation.Navigator
import navsupport.EntryFactory
import onback.BackDispatcher
import overflow.OverflowValues
import platform.ComposeHostView
import runtime.EffectHandle
import runtime.MutableStateValue
import runtime.StateValue
import saveable.SaveableEntry
import saveable.SaveableRegistry
import scrolling.ScrollDeltaScope
import scrolling.ScrollNode
import snapshot.StateList
import style.Decoration
import style.UnspecifiedForeground
import support.AnimatableState
import support.AnimateBlock
import support.CompletionHandler
import support.GeometryHelpers
import text.ParagraphPainter
import text.TextRanges
import textfield.FieldState
import units.PixelOffset
import viewtree.ViewTrees

// Shared lambda body: [opcode] selects which behaviour runs on the captured values.
class MultiLambda(
  val captured1: Any?,
  val opcode: Int,
  val captured2: Any?,
  val captured3: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Builds the effect handle for the effect-style opcodes reached from invoke; opcode 21 is not
   * matched by name and falls into the else branch.
   */
  fun startEffect(): EffectHandle =
    when (opcode) {
      0 -> {
        val dispatcher = captured1 as BackDispatcher
        val owner = captured2 as LifecycleOwner
        val callback = captured3 as BackCallback
        // The callback is registered against the owner's lifecycle first, and the returned handle
        // wraps that same callback.
        dispatcher.addCallback(owner, callback)
        BackEffectHandle(callback, 0)
      }

      1 -> {
        // Nothing is added to the list here; the list, key and optional animation entry are only
        // wrapped in the DisposeAction.
        val list = captured1 as StateList
        val entry = captured3 as AnimationEntry?
        DisposeAction(list, captured2, entry)
      }

      15 -> {
        val registry = captured1 as SaveableRegistry
        // A key that is already registered throws IllegalArgumentException before pendingValues or
        // registeredEntries are touched, so a duplicate key leaves the registry unchanged.
        require(!registry.registeredEntries.containsKey(captured2)) {
          "Key $captured2 was used multiple times "
        }
        // The key is removed from pendingValues before the entry is stored under it in
        // registeredEntries.
        registry.pendingValues -= captured2
        val entries = registry.registeredEntries
        val entry = captured3 as SaveableEntry?
        entries[captured2] = entry
        DisposeAction(entry, registry, captured2)
      }

      else -> {
        val list = captured1 as StateList
        val entry = captured2 as BackStackEntry
        // Unlike opcode 1, this branch adds the entry to the list when the effect starts; the
        // DisposeAction holds the optional tracker, the entry and the list.
        list.add(entry)
        val tracker = captured3 as EntryTracker?
        DisposeAction(tracker, entry, list)
      }
    }

  override fun invoke(p1: Any?): Any? =
    when (opcode) {
      0, 1, 15, 21 -> {
        startEffect()
      }

      2 -> {
        val scope = p1 as LayerScope
        val alphaState = captured1 as StateValue<*>?
        val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1f
        val layer = scope as ReusableLayerScope
        layer.applyAlpha(alpha)
        val scaleState = captured2 as StateValue<*>?
        layer.applyScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1f)
        layer.applyScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1f)
        val originState = captured3 as StateValue<*>?
        layer.applyTransformOrigin(
          if (originState != null) (originState.value as TransformOrigin).packedValue else TransformOrigin.DEFAULT,
        )
        Unit
      }

      3 -> {
        val origin: TransformOrigin? =
          when (p1 as EnterExitPhase) {
            EnterExitPhase.Visible -> captured1 as TransformOrigin?

            EnterExitPhase.PreEnter -> {
              val enterScale = (captured2 as EnterSpec).data.scale
              if (enterScale != null) {
                TransformOrigin(enterScale.origin)
              } else {
                val exitScale = (captured3 as ExitSpec).data.scale
                if (exitScale != null) {
                  TransformOrigin(exitScale.origin)
                } else null
              }
            }

            EnterExitPhase.PostExit -> {
              val exitScale = (captured3 as ExitSpec).data.scale
              if (exitScale != null) {
                TransformOrigin(exitScale.origin)
              } else {
                val enterScale = (captured2 as EnterSpec).data.scale
                if (enterScale != null) {
                  TransformOrigin(enterScale.origin)
                } else null
              }
            }
          }
        // Rewraps the chosen packed value, or TransformOrigin.DEFAULT when neither spec has a
        // scale or Visible had no origin.
        TransformOrigin(if (origin != null) origin.packedValue else TransformOrigin.DEFAULT)
      }

      4, 14 -> {
        onScrollDelta((p1 as Number).toFloat())
      }

      5, 6, 7, 8, 9 -> {
        drawDecoration(p1 as PlacementScope)
      }

      10 -> {
        val index = (p1 as Number).toInt()
        @Suppress("UNCHECKED_CAST")
        val info = (captured1 as Function0<ItemsInfo>)()
        // Valid indices run from 0 to itemCount minus one: with 5 items, index 5 or -1 throws
        // IllegalArgumentException and nothing is launched.
        require(index >= 0 && index < info.itemCount()) {
          "Can't scroll to index $index, it is out of bounds [0, " + info.itemCount() + ')'
        }
        // Returns true as soon as the scroll coroutine is launched, not when the scroll has
        // finished.
        Builders.launch(captured2 as TaskScope, null, null, ScrollToIndexBlock(captured3 as ListScrollState, index, null), 3)
        true
      }

      11 -> {
        val value = p1 as FieldValue
        @Suppress("UNCHECKED_CAST")
        val valueState = captured2 as MutableStateValue<Any?>
        // The full field value is stored before the text comparison below.
        valueState.value = value
        @Suppress("UNCHECKED_CAST")
        val textState = captured3 as MutableStateValue<Any?>
        // The old text must be read before the next line overwrites it, or the comparison would
        // always find no change.
        val changed = (textState.value as String?) != value.annotated.text
        val annotated = value.annotated
        textState.value = annotated.text
        // The change callback only runs when the text differs, so a new selection with the same
        // text does not call it.
        if (changed) {
          @Suppress("UNCHECKED_CAST")
          val function = captured1 as Function1<String, Any?>
          function(annotated.text)
        }
        Unit
      }

      12, 17 -> {
        drawLayer(p1 as DrawScope)
      }

      13 -> {
        val snapshot = p1 as LayoutSnapshot
        @Suppress("UNCHECKED_CAST")
        val map = captured2 as Map<Any?, Any?>
        val target = captured3 as LinkTarget
        // Styles are applied over the whole text, from 0 to its length.
        val length = snapshot.layout.input.text.text.length
        LinkStyler.applyStyles(map, target, snapshot, 0, length)
        Unit
      }

      16 -> {
        val view = p1 as View
        @Suppress("UNCHECKED_CAST")
        val function = captured1 as Function1<Binding, Any?>
        // The binding stored in the view's tag is passed to the callback before any child views
        // are visited.
        val tag = view.getTag(2131361968)
        function(tag as Binding)
        val group = view as? ViewGroup
        if (group != null) {
          val fragment = captured2 as Fragment?
          val context = captured3 as Context?
          val fragmentManager =
            fragment?.childFragmentManager
              ?: (context as? FragmentActivity)?.supportFragmentManager
          ViewTrees.visitChildren(group, ViewVisitor(fragmentManager, 9))
        }
        Unit
      }

      18, 19, 23 -> {
        onFailure(p1 as Throwable)
      }

      20 -> {
        val entry = p1 as BackStackEntry
        // A destination of another type skips navigation and yields null.
        val destination = entry.destination as? Destination
        var result: Any? = null
        if (destination != null) {
          val navigator = captured1 as Navigator
          val arguments = entry.arguments()
          val options = captured2 as NavigationOptions?
          SharedHelpers.consume(captured3)
          val target = navigator.navigate(destination, arguments, options)
          // A null target from navigate also yields null.
          if (target != null) {
            result =
              if (target == destination) {
                entry
              } else {
                val state = navigator.state()
                val targetArguments = target.addDefaultArguments(entry.arguments())
                val host = state.host
                EntryFactory.create(host.context, target, targetArguments, host.hostLifecycleState(), host.viewModelStore)
              }
          }
        }
        result
      }

      22 -> {
        val owner = p1 as LifecycleOwner?
        val navigator = captured1 as FragmentNavigatorCore
        val pendingOps = navigator.pendingOps
        val fragment = captured2 as Fragment
        // Looks for a pending operation whose first element equals this fragment's tag.
        val pending = pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
        // The observer is added only when an owner was given, no operation is pending for this
        // fragment and the view lifecycle is at least CREATED.
        if (owner != null && !pending) {
          val lifecycle = fragment.viewLifecycleOwner.lifecycle
          if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val entry = captured3 as BackStackEntry
            lifecycle.addObserver(navigator.observerFactory.invoke(entry) as LifecycleObserver)
          }
        }
        Unit
      }

      else -> {
        onFailure(p1 as Throwable)
      }
    }

  fun drawLayer(p1: DrawScope) {
    when (opcode) {
      12 -> {
        val fieldState = captured1 as FieldState
        // Nothing is drawn while the field has no layout.
        val fieldLayout = fieldState.currentLayout()
        if (fieldLayout != null) {
          val value = captured2 as FieldValue
          val translator = captured3 as OffsetTranslator
          val canvas = p1.drawContext().canvas()
          val layout = fieldLayout.result
          // Selection highlight
          if (!TextRanges.isCollapsed(value.selection)) {
            val selection = value.selection
            // Both ends are mapped through the translator, so the path covers the transformed
            // text, not the raw offsets.
            val start = translator.toTransformed(TextRanges.min(selection))
            val end = translator.toTransformed(TextRanges.max(selection))
            if (start != end) {
              canvas.drawPath(layout.pathForRange(start, end), fieldState.selectionPaint)
            }
          }
          // Clip to the layout size when the text overflows it
          val clip = layout.hasVisualOverflow() && !OverflowValues.same(layout.input.overflow, 3)
          if (clip) {
            val size = layout.size
            val bounds =
              GeometryHelpers.rectOf(Offsets.ZERO, GeometryHelpers.sizeOf((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
            // Every save here is paired with a restore on both the normal and the exception path
            // below.
            canvas.save()
            canvas.clipRect(bounds, 1)
          }
          val spanStyle = layout.input.style.spanAttributes
          // Missing span attributes fall back to none for decoration and shadow and to fill for
          // the draw style.
          val decoration = spanStyle.decoration ?: Decoration.NONE
          val foreground = spanStyle.foreground
          val shadow = spanStyle.shadow ?: Shadow.NONE
          val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
          try {
            val brush = foreground.brush()
            val unspecified = UnspecifiedForeground.INSTANCE
            if (brush != null) {
              // A brush is preferred over a colour; an unspecified foreground draws its brush at
              // alpha 1f and its colour as Colors.UNSPECIFIED.
              val alpha = if (foreground !== unspecified) foreground.alpha() else 1f
              ParagraphPainter.paintWithBrush(layout.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else {
              val color =
                if (foreground !== unspecified)
                  foreground.color()
                else
                  Colors.UNSPECIFIED
              ParagraphPainter.paintWithColor(layout.paragraphs, canvas, color, shadow, decoration, drawStyle)
            }
          } catch (
            t2: Throwable,
          ) {
            // Restores before rethrowing so the canvas is not left clipped after a painting
            // failure.
            if (clip) canvas.restore()
            throw t2
          }
          if (clip) {
            canvas.restore()
          }
        }
      }

      else -> {
        val holder = captured1 as InteropViewHolder
        val node = captured2 as LayoutNode
        val view: View = captured3 as InteropViewHolder
        val canvas = p1.drawContext().canvas()
        // Drawing is skipped when the view's visibility is 8.
        if (holder.view.visibility != 8) {
          // isDrawing is true only while the view draws into the native canvas, and the view draws
          // only when the node's owner is a ComposeHostView.
          holder.isDrawing = true
          val hostView = node.owner as? ComposeHostView
          if (hostView != null) {
            val nativeCanvas = AndroidCanvases.nativeOf(canvas)
            hostView.`getAndroidViewsHandler$ui_release`()
            view.draw(nativeCanvas)
          }
          holder.isDrawing = false
        }
      }
    }
  }

  fun drawDecoration(p1: PlacementScope) {
    when (opcode) {
      5 -> {
        val node = captured1 as OffsetNode
        // rtlAware picks relative placement, otherwise absolute placement, at the node's x and y
        // rounded to pixels.
        if (node.rtlAware) {
          val placeable = captured2 as Placeable
          val scope = captured3 as MeasureScope
          PlacementScope.placeRelative(p1, placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
        } else {
          val placeable = captured2 as Placeable
          val scope = captured3 as MeasureScope
          PlacementScope.place(p1, placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
        }
      }

      6 -> {
        val node = captured1 as OffsetProviderNode
        // The provider runs at placement time and its packed offset splits into x from the high 32
        // bits and y from the low 32 bits.
        val offset = (node.offsetProvider.invoke(captured2 as MeasureScope) as PixelOffset).packedValue
        if (node.rtlAware) {
          PlacementScope.placeRelativeWithLayer(p1, captured3 as Placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
        } else {
          PlacementScope.placeWithLayer(p1, captured3 as Placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
        }
      }

      7 -> {
        val node = captured1 as PaddingNode
        // Same choice as opcode 5, using the start and top padding as the position.
        if (node.rtlAware) {
          val placeable = captured2 as Placeable
          val scope = captured3 as MeasureScope
          PlacementScope.placeRelative(p1, placeable, scope.roundToPx(node.start), scope.roundToPx(node.top))
        } else {
          val placeable = captured2 as Placeable
          val scope = captured3 as MeasureScope
          PlacementScope.place(p1, placeable, scope.roundToPx(node.start), scope.roundToPx(node.top))
        }
      }

      8 -> {
        val placeable = captured1 as Placeable
        val scope = captured2 as MeasureScope
        val node = captured3 as PaddingValuesNode
        // The left padding depends on the layout direction, so the same padding values can place
        // the child at different x positions.
        PlacementScope.place(
          p1,
          placeable,
          scope.roundToPx(node.paddingValues.leftPadding(scope.layoutDirection)),
          scope.roundToPx(node.paddingValues.topPadding()),
        )
      }

      else -> {
        val policy = captured1 as ArrangementPolicy
        val children = captured2 as MeasuredChildren
        val scope = captured3 as MeasureScope
        // Child placement is left entirely to the arrangement policy, starting from 0.
        policy.placeChildren(p1, children, 0, scope.layoutDirection)
      }
    }
  }

  fun onFailure(p1: Throwable) {
    when (opcode) {
      18 -> {
        // The caller's handler sees the cause before the channel is closed with it.
        @Suppress("UNCHECKED_CAST")
        (
            captured1 as Function1<Throwable, Any?>
        ).invoke(p1)
        val holder = captured2 as ChannelHolder
        (holder.channel as BufferedChannel).close(p1)
        // Hand every element still buffered to the undelivered-element callback
        while (true) {
          // Drains the closed channel, passing each buffered element with the cause to the
          // captured two-argument callback.
          val received = (holder.channel as BufferedChannel).tryReceive()
          val element =
            if (received is ChannelFailure) {
              null
            } else {
              received
            }
                ?: break
          @Suppress("UNCHECKED_CAST")
          val function2 = captured3 as Function2<Any?, Throwable, Any?>
          function2(element, p1)
        }
      }

      19 -> {
        val dispatcher = captured1 as Dispatcher
        val context = EmptyCoroutineContext
        // When a dispatch is needed the observer removal runs later through the dispatcher;
        // otherwise it is removed at once on this thread.
        if (dispatcher.isDispatchNeeded()) {
          val lifecycle = captured2 as Lifecycle
          val observer = captured3 as StateObserver
          dispatcher.dispatch(context, LifecycleRunnable(lifecycle, observer, 0))
        } else {
          (captured2 as Lifecycle).removeObserver(captured3 as StateObserver)
        }
      }

      23 -> {
        // Nothing happens when the captured element is the NO_VALUE marker.
        if (captured1 !== ChannelMarkers.NO_VALUE) {
          val onUndelivered = (captured2 as ChannelBase).onUndeliveredElement
          val context = (captured3 as SelectRunner).context
          // A failure thrown by onUndeliveredElement is caught and passed to the handler with the
          // select's context instead of propagating here.
          val exception = UndeliveredCalls.callCatching(onUndelivered, captured1, null)
          if (exception != null) {
            ExceptionHandling.handle(context, exception)
          }
        }
      }

      else -> {
        @Suppress("UNCHECKED_CAST")
        val function = captured1 as Function1<Any?, Any?>
        val coroutineContext = captured3 as CoroutineContext
        // Same catch and hand-off as opcode 23, using captured2 as the element and captured3 as
        // the context.
        val exception = UndeliveredCalls.callCatching(function, captured2, null)
        if (exception != null) {
          ExceptionHandling.handle(coroutineContext, exception)
        }
      }
    }
  }

  fun onScrollDelta(delta: Float) {
    when (opcode) {
      4 -> {
        val node = captured1 as ScrollNode
        // Example: delta 10 without reverse gives scaled -10; if scrollBy returns -6, consumed is
        // 6, which is less than 10, so the job is cancelled.
        val sign = if (node.reverseDirection) 1f else -1f
        val scaled = sign * delta
        val consumed = (captured2 as ScrollDeltaScope).scrollBy(scaled) * sign
        // Any partial consumption cancels the animation job with a CancellationException naming
        // both amounts.
        if (abs(consumed) < abs(delta)) {
          val job = captured3 as Job
          val exception =
            CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
          exception.initCause(null)
          job.cancel(exception)
        }
      }

      else -> {
        @Suppress("UNCHECKED_CAST")
        Builders.launch(captured1 as TaskScope, null, null, AnimateBlock(captured2 as AnimatableState, delta, null), 3)
          .invokeOnCompletion(CompletionHandler(captured2 as AnimatableState, captured3 as Function0<Any?>, 1))
      }
    }
  }
}
