package lifecycleobservers

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/** Hands each lifecycle event of the owner to [onEvent] (owner, event); [kind] is the form it was built in. */
class LifecycleCallbackObserver(val onEvent: Function2<*, *, *>, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any?, Any?) -> Any?)(source, event)
    }
}
