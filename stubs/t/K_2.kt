// Stand-in for an outlined API-23 helper under a short name: the KeyguardManager system service.
package t

import android.app.KeyguardManager
import android.content.Context

object K_2 {
    @JvmStatic
    fun a(context: Context): KeyguardManager? = context.getSystemService(KeyguardManager::class.java)
}
