// Stand-in: androidx.core's BuildCompat-style SDK check under the readable name versions.SdkVersions.
package versions

import android.os.Build

object SdkVersions {
    @JvmStatic fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
