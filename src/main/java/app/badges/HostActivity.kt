package app.badges

import base.BaseActivity

/** An activity that hosts a flow of fragments; the kind tells the hosts apart. */
open class HostActivity(kind: Int = 0) : BaseActivity(kind) {
    /** The flow's screens keep dark status bar icons. */
    fun setupWindow() {
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
