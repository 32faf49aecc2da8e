/*
 * Base class for discover item views. Subclasses inflate their layout, set itemContainer and then
 * call applyItemWidth to cap that container's width. The cap lives in the companion object, so
 * every instance shares it, and item is open so subclasses can react when it is assigned.
 */
package app.discover.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import listitems.ItemData
import app.model.ImageLoader
import utils.ScreenSize

abstract class DiscoverItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * -1 means not yet computed; once set, the value is never recomputed here, even if the
         * screen size later changes.
         */
        var maxWidth = -1
    }

    open var item: ItemData? = null

    var itemContainer: View? = null
    /**
     * Set by DiscoverItemViewHolder to its favorite handler.
     */
    var favoriteOnClickLister: (() -> Unit)? = null

    open fun applyItemWidth() {
        val container = itemContainer

        // Computed once and shared by all item views
        if (maxWidth == -1) {
            val maxWidthPixels = ImageLoader.dpToPx(250)

            val calculateMaxWidthFromMargin =
                (ScreenSize.bounds().width() * 0.75).toInt()

            // Uses 75% of the screen width unless that is more than 250dp or the screen counts as
            // large, in which case it uses 250dp: if 250dp comes to 750px on a normal screen 720px
            // wide, then 540 ≤ 750 gives 540.
            maxWidth =
                if (calculateMaxWidthFromMargin <= maxWidthPixels && !ImageLoader.isLargeScreen(context)) {
                    calculateMaxWidthFromMargin
                } else {
                    maxWidthPixels
                }
        }

        val width = maxWidth
        // Does nothing when itemContainer or its layout params are null; assigning the params back
        // makes the view pick up the new width.
        container?.layoutParams = container?.layoutParams?.apply {
            this.width = width
        }
    }
}
