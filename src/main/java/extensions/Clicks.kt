package extensions

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second click within half a second. */
fun View.setOnThrottleClickListener(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            block(it)
        }
    }
}

/** The same throttled click, under the name the success screens use. */
fun View.setSafeClickListener(block: (View) -> Unit) = setOnThrottleClickListener(block)

/** Observes while the owner's view lives. */
fun <T> androidx.lifecycle.LiveData<T>.observeSafely(owner: androidx.lifecycle.LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}
