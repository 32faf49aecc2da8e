package app.model

import android.content.Context
import android.os.Build

/**
 * What the app tells the backend about this device.
 */
class DeviceInfo(context: Context) {
    val packageName: String = context.packageName

    val model: String = Build.MODEL

    val osVersion: Int = Build.VERSION.SDK_INT
}
