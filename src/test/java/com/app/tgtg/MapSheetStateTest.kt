/*
 * Checks where a SwipeToDismissState places its three anchors for a given height and cap, and that
 * the hide action animates the sheet to the hidden anchor. Each test builds a fresh state that
 * starts half expanded and calls updateAnchors before reading positions. The hidden value's offset
 * fraction is set on the shared MapSheetValue entry, so it is cleared after every test.
 */
package com.app.tgtg

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import app.map.HideStateLambda
import app.map.SwipeToDismissState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import mapsheet.MapSheetValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map sheet's anchors (a fraction of its range above the bottom, capped) and hiding it. */
@RunWith(RobolectricTestRunner::class)
class MapSheetStateTest {
    private fun sheet() = SwipeToDismissState(MapSheetValue.HalfExpanded, 200, {}, {}, tween(50)) { true }

    private fun position(state: SwipeToDismissState, value: MapSheetValue) = state.draggableState.d().c(value)

    /**
     * Hidden is one shared value, so a fraction set by one test would otherwise carry into the
     * next.
     */
    @After
    fun noPeek() = MapSheetValue.Hidden.setOffsetFraction(null)

    @Test
    fun anchorsSitTheirFractionAboveTheBottomCappedAndTheSheetSnapsToItsValue() {
        val state = sheet()
        state.updateAnchors(1000, 10000)
        assertEquals(1000f, position(state, MapSheetValue.Hidden))
        assertEquals(600f, position(state, MapSheetValue.HalfExpanded))
        assertEquals(200f, position(state, MapSheetValue.Expanded))
        assertEquals(600f, state.draggableState.h.h())
        // A cap of 300 holds both open anchors at 700; the hidden one peeks by its set fraction.
        MapSheetValue.Hidden.setOffsetFraction(0.1f)
        // The sheet keeps its half-expanded value, so its position follows that anchor from 600 to
        // 700.
        state.updateAnchors(1000, 300)
        assertEquals(920f, position(state, MapSheetValue.Hidden))
        assertEquals(700f, position(state, MapSheetValue.Expanded))
        assertEquals(MapSheetValue.HalfExpanded, state.draggableState.f.value)
        assertEquals(700f, state.draggableState.h.h())
    }

    @Test
    fun hidingAnimatesToTheHiddenAnchor() {
        val state = sheet()
        state.updateAnchors(1000, 10000)
        // Runs each frame at once at the current time. This gives the tween a frame clock outside
        // any composition, so runBlocking can await the whole animation.
        val clock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
        }
        runBlocking(clock) { HideStateLambda(state).invoke(CoroutineScope(coroutineContext)) }
        assertEquals(MapSheetValue.Hidden, state.draggableState.f.value)
        assertEquals(1000f, state.draggableState.h.h())
    }
}
