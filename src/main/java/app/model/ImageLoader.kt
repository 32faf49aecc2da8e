package app.model

import android.content.res.Resources

/**
 * View and screen helpers the screens share.
 */
object ImageLoader {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
