/*
 * Lifecycle observer for one activity, chosen by kind: kind 0 cancels pending input events on an
 * existing decor view at ON_STOP; any other kind forwards owner, source and event to
 * ActivityObservers.handleLifecycleEvent.
 */
package app.backnav

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStopListener(activity: FragmentActivity, val kind: Int) : LifecycleEventObserver {
    val owner: ComponentActivity = activity

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_STOP) owner.window?.peekDecorView()?.cancelPendingInputEvents()
            else -> ActivityObservers.handleLifecycleEvent(owner, source, event)
        }
    }
}
