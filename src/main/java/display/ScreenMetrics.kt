package display

import android.content.res.Resources
import android.graphics.Rect

/** The screen's bounds in pixels. */
object ScreenMetrics {
    fun bounds(): Rect = Resources.getSystem().displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
}
