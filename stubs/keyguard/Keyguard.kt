// Stand-in: androidx.core's outlined KeyguardManager calls per API level (KeyguardManagerCompat's Api16/Api23).
package keyguard

import android.app.KeyguardManager

object KeyguardApi16 {
    @JvmStatic fun isKeyguardSecure(manager: KeyguardManager): Boolean = manager.isKeyguardSecure
}

object KeyguardApi23 {
    @JvmStatic fun isDeviceSecure(manager: KeyguardManager): Boolean = manager.isDeviceSecure
}
