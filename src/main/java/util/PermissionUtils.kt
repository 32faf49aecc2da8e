/*
 * Checks whether the app holds the calendar-write permission, and treats a null or blank string as
 * a missing value.
 */
package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {
    fun hasCalendarPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
}

/** No value given: null or blank. */
fun String?.isMissing(): Boolean = isNullOrBlank()
