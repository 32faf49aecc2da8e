/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent once, through
 * BackEventHelper, into read-only fields that the back handlers read as plain values.
 */
package app.backnav

import android.window.BackEvent

class BackEventInfo(backEvent: BackEvent) {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    init {
        val helper = BackEventHelper
        val x = helper.touchX(backEvent)
        val y = helper.touchY(backEvent)
        val p = helper.progress(backEvent)
        val edge = helper.swipeEdge(backEvent)
        touchX = x
        touchY = y
        progress = p
        swipeEdge = edge
    }

    /**
     * Example output: BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0}.
     */
    override fun toString(): String {
        return StringBuilder("BackEventCompat{touchX=").append(touchX).append(", touchY=").append(touchY)
            .append(", progress=").append(progress).append(", swipeEdge=").append(swipeEdge)
            .append('}').toString()
    }
}
