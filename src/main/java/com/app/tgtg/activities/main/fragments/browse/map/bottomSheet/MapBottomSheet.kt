/*
 * Shows a map bottom sheet through Compose for whatever MapBottomSheetData is set. sheetData is
 * kept in a state holder that content reads on each composition. content remembers a coroutine
 * scope and sets the Hidden offset fraction from whether the data has store items. It then builds
 * a half-expanded sheet state with remembered callbacks and topViewHeight. Finally it draws the
 * data under a fixed font scale, or, when there is no data, remembers an ActionDispatcher over the
 * sheet state and scope.
 */
package com.app.tgtg.activities.main.fragments.browse.map.bottomSheet

import ui.CompositionLocals
import ui.ComposeViewBase
import dismiss.DismissAction as TimeoutHandler
import helpers.ComposeHelpers
import runtime.Composer
import runtime.ComposeEffects
import runtime.ComposerEmpty
import runtime.*
import runtime.CoroutineHolder
import runtime.MutableValue
import units.*
import units.DensityProvider
import styling.TextStyler
import android.content.Context
import android.util.AttributeSet
import app.compose.lambdas.MultiLambda
import app.dispatch.RememberCoroutineScope
import app.map.ItemIdIgnorer
import app.map.MapBottomSheetData
import mapsheet.MapSheetValue as MapSheetState
import mapsheet.SheetCallback
import app.model.ImageLoader
import display.ScreenMetrics
import app.obnedor.callbacks.ActionDispatcher
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.StoreInformation
import deeplink.DeepLinkHandlers
import extensions.isNotNullOrEmpty
import kotlin.coroutines.EmptyCoroutineContext
import updater.ComposeUpdater
import utils.ComposeUtils

class MapBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ComposeViewBase(context, attrs, defStyleAttr) {

    /**
     * A plain field, not state: it is read only when content composes, where it is passed to
     * rememberSheetState in both branches.
     */
    var topViewHeight: Int = 0

    // callbacks
    var onHeaderClicked: (StoreInformation) -> Unit = DeepLinkHandlers(11) as (StoreInformation) -> Unit
    var onItemCardClicked: (ItemId) -> Unit = ItemIdIgnorer
    var onSheetHidingCompleted: () -> Unit = TimeoutHandler(10)

    private val sheetDataState: MutableValue = ComposeHelpers.stateOf(null)

    var sheetData: MapBottomSheetData?
        get() = sheetDataState.value as MapBottomSheetData?
        set(value) {
            sheetDataState.value = value
        }

    /**
     * Every start of a group must be matched by an end on each path, or the composer's slot table
     * goes out of step.
     */
    override fun content(composer: Composer?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(303593398)
        // Skips the body when this view has not changed.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(this)) 4 else 2) or changed
        } else {
            changed
        }
        // With changed 0 and the same view instance, dirty is 2, and (2 and 3) equals 2, so while
        // the composer is skipping the whole body is skipped. A new instance gives 4, and the body
        // runs.
        if ((dirty and 3) == 2 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            // Coroutine scope remembered across recompositions.
            val remembered = ComposeUpdater.rememberedSlot(composerImpl, 773894976, -492369756)
            val empty = ComposerEmpty.empty
            // On first composition the slot holds the empty marker, so a scope is created from
            // EmptyCoroutineContext and stored. Later compositions reuse it.
            val holder = if (remembered === empty) {
                RememberCoroutineScope.remember(ComposeEffects.createScope(EmptyCoroutineContext, composerImpl), composerImpl)
            } else {
                remembered
            }
            composerImpl.end(false)
            val scope = (holder as CoroutineHolder).scope
            composerImpl.end(false)

            val map = sheetData?.fullList?.storeItemsList
            // The check reaches storeItemsList through a possibly null sheetData and fullList.
            val isSingleStorePackager = map.isNotNullOrEmpty()
            // A fraction of screen height: if dpToPx(70) is 210 on a 2100 px high screen, this is
            // 0.1.
            val defaultBottomSheetHeight = ImageLoader.dpToPx(70).toFloat() / ScreenMetrics.bounds().height()
            val maxHeight = if (isSingleStorePackager) defaultBottomSheetHeight else null
            // Runs on every composition that gets here and changes the shared Hidden value: it
            // gets the fraction when there are store items, null otherwise.
            MapSheetState.Hidden.setOffsetFraction(maxHeight)

            // Both branches differ only in group keys, the TimeoutHandler and SheetCallback
            // arguments. Separate groups keep separate remembered slots, so switching branches
            // builds new callbacks.
            val state = if (isSingleStorePackager) {
                composerImpl.startReplaceableGroup(886203732)
                composerImpl.startReplaceableGroup(998424040)
                // Created once per slot and never replaced, since it does not depend on this view.
                var onAnimateToEnd = composerImpl.rememberedValue()
                if (onAnimateToEnd === empty) {
                    onAnimateToEnd = TimeoutHandler(11)
                    composerImpl.updateRememberedValue(onAnimateToEnd)
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(998425454)
                val thisChanged = composerImpl.changedInstance(this)
                var onStateChange = composerImpl.rememberedValue()
                // Captures this view, so it is rebuilt when the instance changes as well as on
                // first composition.
                if (thisChanged || onStateChange === empty) {
                    onStateChange = SheetCallback(this, 0)
                    composerImpl.updateRememberedValue(onStateChange)
                }
                composerImpl.end(false)
                val sheetState = TextStyler.rememberSheetState(
                    MapSheetState.HalfExpanded,
                    topViewHeight,
                    onAnimateToEnd as () -> Unit,
                    onStateChange as () -> Unit,
                    composerImpl
                )
                composerImpl.end(false)
                sheetState
            } else {
                composerImpl.startReplaceableGroup(886552203)
                composerImpl.startReplaceableGroup(998435240)
                var onAnimateToEnd = composerImpl.rememberedValue()
                if (onAnimateToEnd === empty) {
                    onAnimateToEnd = TimeoutHandler(12)
                    composerImpl.updateRememberedValue(onAnimateToEnd)
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(998436695)
                val thisChanged = composerImpl.changedInstance(this)
                var onStateChange = composerImpl.rememberedValue()
                if (thisChanged || onStateChange === empty) {
                    onStateChange = SheetCallback(this, 1)
                    composerImpl.updateRememberedValue(onStateChange)
                }
                composerImpl.end(false)
                val sheetState = TextStyler.rememberSheetState(
                    MapSheetState.HalfExpanded,
                    topViewHeight,
                    onAnimateToEnd as () -> Unit,
                    onStateChange as () -> Unit,
                    composerImpl
                )
                composerImpl.end(false)
                sheetState
            }

            // Read once into a local, so the null check and the let block see the same value.
            val currentData = sheetData
            composerImpl.startReplaceableGroup(998443106)
            val shown = currentData?.let {
                // Content is shown with the font scale fixed to 1.
                val localDensity = CompositionLocals.localDensity
                val density = (composerImpl.consume(localDensity) as Density).density()
                // With density 2.75 and a user font scale of 1.3, the content built from this view
                // and state sees 2.75 and 1.0.
                ComposeHelpers.provide(
                    localDensity.provides(DensityProvider(density, 1.0f)),
                    ComposeUtils.composableLambda(composerImpl, -2111480690, MultiLambda(3, this, state)),
                    composerImpl,
                    48
                )
                // Yields Unit when there is data, so shown is null exactly when sheetData is null.
                Unit
            }
            composerImpl.end(false)
            if (shown == null) {
                composerImpl.startReplaceableGroup(998471059)
                // Rebuilt when the sheet state or scope changes. It is only stored here, not
                // invoked.
                val inputsChanged = composerImpl.changed(state) or composerImpl.changedInstance(scope)
                var onHidden = composerImpl.rememberedValue()
                if (inputsChanged || onHidden === empty) {
                    onHidden = ActionDispatcher(15, state, scope)
                    composerImpl.updateRememberedValue(onHidden)
                }
                composerImpl.end(false)
            }
        }
        // endRestartGroup gives null when nothing can invalidate this group. Otherwise the block
        // re-runs content with changed or 1, passed through updateChangedFlags.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = { c: Composer, _: Int -> content(c, ComposeEffects.updateChangedFlags(changed or 1)) }
        }
    }
}
