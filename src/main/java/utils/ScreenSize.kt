/*
 * Reports the whole display as a rectangle at the origin, sized from the system display metrics.
 */
package utils

import android.content.res.Resources
import android.graphics.Rect

object ScreenSize {
    /** The screen's bounds in pixels. */
    fun bounds(): Rect {
        val metrics = Resources.getSystem().displayMetrics
        return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }
}
