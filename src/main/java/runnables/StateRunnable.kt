package runnables

import androidx.compose.runtime.MutableIntState

/** Sets [state] to [value] when run (posted to show a highlight later). */
class StateRunnable(private val state: MutableIntState, private val value: Int) : Runnable {
    override fun run() {
        state.intValue = value
    }
}
