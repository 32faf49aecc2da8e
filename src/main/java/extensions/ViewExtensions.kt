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

/** Runs the action on each click. */
fun View.setOnClickAction(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setOnClick(action: (View) -> Unit) = setOnClickAction(action)

fun View.onClick(action: (View) -> Unit) = setOnClickAction(action)
