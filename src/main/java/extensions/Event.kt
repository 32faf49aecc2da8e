package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A value a screen reacts to once, however often it is observed again.
 */
class Event<out T>(private val content: T) {
    var handled = false
        private set

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}

/** Observes only the events not yet handled. */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(onEvent) }
}
