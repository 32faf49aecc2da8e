package app.compose2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar

/**
 * The loading indicator shown over a screen while it waits for the backend.
 */
class AnalyticsTracker(context: Context) {
    private val popup = PopupWindow(ProgressBar(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun show(view: View?) {
        if (view != null && !popup.isShowing) popup.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    fun hide() {
        popup.dismiss()
    }

    /** Takes the indicator away for good, as its screen goes. */
    fun dispose() = hide()

    /** Reports the screen as viewed. */
    fun trackScreenView() {
        android.util.Log.d("EventTracking", "screen view")
    }
}
