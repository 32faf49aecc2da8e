// Stand-ins for androidx.core's WindowInsetsControllerCompat.Impl20, Impl23, Impl26 and Impl30
// (package-private there) under the names y1.InsetsControllerApi20/23/26/30, as the app builds them
// by API level; each hands the work to a WindowInsetsControllerCompat.
package y1

import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat
import U0.InsetsController

open class InsetsControllerApi20(window: Window, keyboard: SoftwareKeyboardControllerCompat) : InsetsController() {
    private val compat = WindowInsetsControllerCompat(window, window.decorView)

    override fun setAppearanceLightStatusBars(isLight: Boolean) {
        compat.isAppearanceLightStatusBars = isLight
    }
}

open class InsetsControllerApi23(window: Window, keyboard: SoftwareKeyboardControllerCompat) :
    InsetsControllerApi20(window, keyboard)

open class InsetsControllerApi26(window: Window, keyboard: SoftwareKeyboardControllerCompat) :
    InsetsControllerApi23(window, keyboard)

@RequiresApi(30)
class InsetsControllerApi30(controller: WindowInsetsController, keyboard: SoftwareKeyboardControllerCompat) :
    InsetsController() {
    var window: Window? = null

    private val compat = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller)

    override fun setAppearanceLightStatusBars(isLight: Boolean) {
        compat.isAppearanceLightStatusBars = isLight
    }
}
