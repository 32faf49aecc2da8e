/*
 * Answers whether the device is online through ImageLoader's network check.
 */
package app.model

import android.content.Context

object NetworkUtils {
    fun isOnline(context: Context): Boolean = ImageLoader.isNetworkAvailable(context)
}
