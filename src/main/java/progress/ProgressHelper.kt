package progress

import android.view.View

/** Shows and hides a screen's loading overlay. */
class ProgressHelper {
    fun show(container: View) {
        container.visibility = View.VISIBLE
    }

    fun hide(container: View) {
        container.visibility = View.GONE
    }
}
