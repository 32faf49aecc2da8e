package viewutils

import android.content.res.Resources
import android.util.DisplayMetrics

object ScreenUtils {
    /** The system's display metrics, read once. */
    @JvmField
    val displayMetrics: Lazy<DisplayMetrics> = lazy { Resources.getSystem().displayMetrics }
}
