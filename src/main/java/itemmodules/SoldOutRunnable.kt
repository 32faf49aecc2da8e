package itemmodules

import android.view.View
import bindings.SoldOutOverlayView

/**
 * Runs after the sold-out overlay's heart has been set (kind 0): a favourited item's overlay closes,
 * as the user will be told when it is back; unfavouriting leaves it showing.
 */
class SoldOutRunnable(val soldOutView: SoldOutOverlayView, val favorite: Boolean, val kind: Int) : Runnable {
    override fun run() {
        if (favorite) soldOutView.visibility = View.GONE
    }
}
