package itemdetails

import android.view.View
import android.view.ViewTreeObserver
import com.app.tgtg.activities.itemview.ItemViewActivity
import databinding.ActivityItemViewBinding

/**
 * Once the item page's bottom bar is laid out (an item that can't be reserved), shows the sold-out
 * label and stops listening.
 */
class BottomNavLayoutListener(
    private val bottomNav: View,
    private val binding: ActivityItemViewBinding,
    private val activity: ItemViewActivity,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        bottomNav.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (activity.isFinishing) return
        binding.tvSoldOut.visibility = View.VISIBLE
    }
}
