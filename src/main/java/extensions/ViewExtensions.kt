package extensions

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a second click within a second of the one before.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= 1000L) {
            lastClick = now
            onSafeClick(view)
        }
    }
}
