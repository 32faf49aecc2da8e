package app.ui2

import android.content.Context

// Second copies of members built in AppUiUtils.kt; left out of the build.
object AppUiUtils {
    /**
     * Held by a process-wide object for its whole lifetime, so an Activity context stored here
     * would outlive the Activity. The class-level StaticFieldLeak suppression hides that lint
     * warning.
     */
    @JvmField
    var appContext: Context? = null
}
