/*
 * Gives the list's last row a 65 dp bottom offset, converted to pixels by DisplayUtils; a list
 * without an adapter gets none.
 */
package app.discover

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.ImageLoader as DisplayUtils

class LastItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        // Only apply to the last item if we have more than 1 item
        if (adapter.itemCount > 1) {
             // With 5 items, only position 4 matches; a detached view's position of -1 never does.
             if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                 outRect.bottom = DisplayUtils.dpToPx(65)
             }
        }
    }
}
