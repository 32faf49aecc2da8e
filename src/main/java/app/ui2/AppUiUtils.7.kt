package app.ui2

import android.content.Context

// Second copies of members built in AppUiUtils.kt; left out of the build.
object AppUiUtils {
    /**
     * This must be assigned before first use, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    var enabled: Boolean? = null
}
