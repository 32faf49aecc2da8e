package com.app.tgtg

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * How the tests wait: on a condition, driving the main looper, never on a fixed time, so that they
 * pass however slow (or busy) the machine is.
 */
object Waits {
    /**
     * Compose's main-thread dispatcher is one for the process. It posts its dispatch to the main
     * looper and its frame callback to the Choreographer once, and waits for them before posting
     * again; Robolectric clears both the looper and the Choreographer's callbacks after each test.
     * A test that ended with a frame pending left the dispatcher waiting for ever, so in the next
     * test of the process no frame came and a state written after the first composition (a tap)
     * was never drawn. Runs that lost frame, which clears the dispatcher's flags; called before
     * each test.
     */
    fun restartComposeFrames() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    /** Whether a coroutine runs on a background thread (the backend's answers are worked out there). */
    private fun backgroundRunning() =
        Thread.getAllStackTraces().keys.any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }

    /**
     * Runs the main looper until [done] holds, and says whether it did. Each round runs the work
     * due and gives the other threads a moment; the looper's clock moves on by [step] only while no
     * background coroutine runs, so an answer from another thread always comes in before a timeout
     * the app counts on that clock. It gives up only after five minutes at the least.
     */
    fun until(step: Duration = Duration.ofMillis(20), done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(30_000) {
            if (backgroundRunning()) looper.idle() else looper.idleFor(step)
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Lets the app finish what it started: runs the main looper until, [rounds] rounds in a row,
     * nothing is due on it and no background coroutine runs, the looper's clock moving on by [step]
     * each round.
     */
    fun quiet(rounds: Int = 10, step: Duration = Duration.ZERO) {
        var calm = 0
        until(step) { if (shadowOf(Looper.getMainLooper()).isIdle && !backgroundRunning()) ++calm >= rounds else { calm = 0; false } }
    }
}
