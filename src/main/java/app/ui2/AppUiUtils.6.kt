package app.ui2

import android.content.Context

// Second copies of members built in AppUiUtils.kt; left out of the build.
object AppUiUtils {
    @JvmField
    var appContext: Context? = null

    @JvmField
    var enabled: Boolean? = null
}
