package util

import android.content.res.Resources

/** Pixels of [dp] density-independent pixels on this screen. */
fun sizeInDps(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
