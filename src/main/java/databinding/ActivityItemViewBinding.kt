/*
 * Wraps an item page root that is already inflated and looks up its module views once, when the
 * binding is built. There is no inflate helper, so the caller inflates the layout and passes the
 * root in.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.modules.DescriptionModuleView
import com.app.tgtg.activities.itemview.modules.ItemAddressModuleView
import com.app.tgtg.activities.itemview.modules.ItemInfoModuleView
import com.app.tgtg.activities.itemview.modules.ItemRatingModuleView

class ActivityItemViewBinding(private val rootView: View) : ViewBinding {
    /** The favourites tooltip. */
    class ToolTipLayout(root: View) {
        /**
         * The tooltip is searched for from whichever root the holder is given.
         */
        val toolTip: TextView = root.findViewById(R.id.toolTip)
    }

    /**
     * Each property runs findViewById during construction, in declaration order, so the root must
     * be fully inflated before the binding is created. A missing id fails at that point.
     */
    val ivFavorite: ImageView = rootView.findViewById(R.id.ivFavorite)
    val itemHeader: ItemInfoModuleView = rootView.findViewById(R.id.itemHeader)
    val itemAddress: ItemAddressModuleView = rootView.findViewById(R.id.itemAddress)
    val itemDescription: DescriptionModuleView = rootView.findViewById(R.id.itemDescription)
    val itemRating: ItemRatingModuleView = rootView.findViewById(R.id.itemRating)
    /**
     * The holder is built from rootView itself, so toolTip must be a descendant of the page root.
     */
    val toolTipLayout = ToolTipLayout(rootView)
    val bottomNav: View = rootView.findViewById(R.id.bottomNav)
    val tvSoldOut: TextView = rootView.findViewById(R.id.tvSoldOut)
    val reserveButton: Button = rootView.findViewById(R.id.reserveButton)

    override fun getRoot(): View = rootView
}
