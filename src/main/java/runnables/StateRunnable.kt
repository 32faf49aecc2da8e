package runnables

import androidx.compose.runtime.MutableIntState

/**
 * Kind 9, posted after the special rewards row's tap once its news flag was cleared: the row's icon
 * goes back to the plain rewards icon.
 */
class StateRunnable(private val state: MutableIntState, private val kind: Int) : Runnable {
    override fun run() {
        state.intValue = 2131231744
    }
}
