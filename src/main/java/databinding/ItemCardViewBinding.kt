/*
 * Holds an item card's views, each found elsewhere and passed in, and lets code written against
 * ItemInfoBinding reach the card's extra-information panel.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import bindings.ItemInfoBinding
import com.app.tgtg.customview.TagContainerView

class ItemCardViewBinding(
    private val rootView: ConstraintLayout,
    val logo: ImageView,
    val cardContainer: ConstraintLayout,
    val cvTags: TagContainerView,
    val tvDistance: TextView,
    val tvItemsLeft: TextView,
    val tvPickupTime: TextView,
    val tvPrice: TextView,
    val extraInfoText: LinearLayout,
    val itemCardBadge: ImageView,
    val extraInfoView: RelativeLayout,
    val tvStoreName: TextView,
    val contentLayout: ConstraintLayout,
) : ViewBinding, ItemInfoBinding {
    override fun getRoot(): View = rootView

    /**
     * The panel behind info is extraInfoView, so both names give callers the very same
     * RelativeLayout.
     */
    override val info: View get() = extraInfoView
}
