/*
 * Handles clicks on the popup's back button, with behaviour chosen by the case index that
 * OrderStatusPopup passes in. Every case dismisses the popup first. Case 0 then posts
 * DelayedDismiss(popup, 0) on the main looper after 100 ms. Cases 1 to 5 run onDismiss directly.
 * Any other index posts DelayedDismiss(popup, 1) on the main looper after 300 ms.
 */
package C6

import android.os.Handler
import android.os.Looper
import android.view.View

class PopupClickHandler(
    private val popup: OrderStatusPopup,
    private val caseIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                popup.dismiss()
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedDismiss(popup, 0),
                    100L
                )
            }
            in 1..5 -> {
                popup.dismiss()
                popup.onDismiss?.run()
            }
            else -> {
                popup.dismiss()
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedDismiss(popup, 1),
                    300L
                )
            }
        }
    }
}
