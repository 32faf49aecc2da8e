package app.ui2

import android.content.Context

// Second copies of members built in AppUiUtils.kt; left out of the build.
abstract class AppUiUtils {
    companion object {
        // Cache key for isInstantApp2. The cached answer in enabled is valid only while this is
        // the same application context instance.
        @JvmField
        var appContext: Context? = null

        // Cached isInstantApp2 result. Null means no answer is cached yet, or the last probe
        // failed.
        @JvmField
        var enabled: Boolean? = null
    }
}
