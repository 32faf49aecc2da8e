package observers

import androidx.lifecycle.Observer
import extensions.Event

/** Hands each event's content to [onEvent] once. */
class EventObserver<T>(val kind: Int, val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}
