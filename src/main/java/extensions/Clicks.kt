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
