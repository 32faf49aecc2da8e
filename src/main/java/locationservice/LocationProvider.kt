package locationservice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The device's location, as far as the user lets the app have it. */
class LocationProvider(private val context: Context) {
    fun isLocationAvailable(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        /** The zoom a map opens at around a place. */
        @JvmStatic
        fun defaultZoom(): Float = 14f
    }
}
