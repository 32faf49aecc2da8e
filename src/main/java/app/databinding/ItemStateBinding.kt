/*
 * Gives typed access to the views of an inflated flash-sale row: each child is looked up by id
 * once, in the constructor, and kept as a field. FlashIcons and Logo group some of those lookups
 * but search the same root as the rest. inflate builds the row and hands its root to the
 * constructor, and getRoot returns that root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.FavoriteIconView

/** A flash-sale item's row, with its active and inactive looks. */
class ItemStateBinding(private val rootView: View) : ViewBinding {
    /**
     * Searches the root view it is given, so both icons must be in the row's own layout.
     */
    class FlashIcons(root: View) {
        val ivFlashDisabled: ImageView = root.findViewById(R.id.ivFlashDisabled)
        val ivSeltaRiaRimDisabled: ImageView = root.findViewById(R.id.ivSeltaRiaRimDisabled)
    }

    class Logo(root: View) {
        val ivStoreLogo: ImageView = root.findViewById(R.id.ivStoreLogo)
    }

    val clContainer: View = rootView.findViewById(R.id.clContainer)
    val storeCoverImage: ImageView = rootView.findViewById(R.id.storeCoverImage)
    val logoBinding = Logo(rootView)
    val favIcon: FavoriteIconView = rootView.findViewById(R.id.favIcon)
    val flashIcons = FlashIcons(rootView)
    val dynamicPricingImageView: ImageView = rootView.findViewById(R.id.dynamicPricingImageView)
    val tvStoreName: TextView = rootView.findViewById(R.id.tvStoreName)
    val tvItemName: TextView = rootView.findViewById(R.id.tvItemName)
    val tvSubtitle: TextView = rootView.findViewById(R.id.tvSubtitle)
    val tvDetail: TextView = rootView.findViewById(R.id.tvDetail)
    val tvCaption: TextView = rootView.findViewById(R.id.tvCaption)
    val collectWithinTitle: TextView = rootView.findViewById(R.id.collectWithinTitle)
    val collectTimer: TextView = rootView.findViewById(R.id.collectTimer)
    val outOfTime: TextView = rootView.findViewById(R.id.outOfTime)
    val itemRating: TextView = rootView.findViewById(R.id.itemRating)
    val space: View = rootView.findViewById(R.id.space)
    val tvDistance: TextView = rootView.findViewById(R.id.tvDistance)
    val tvPrice: TextView = rootView.findViewById(R.id.tvPrice)
    val inactiveOverlay: View = rootView.findViewById(R.id.inactiveOverlay)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemStateBinding {
            // The parent is passed with attach set to false, so the row still gets layout params
            // generated for that parent. The next line adds it by hand only when asked, and a null
            // parent then throws at the !!.
            val root = inflater.inflate(R.layout.item_flash_sale, parent, false)
            if (attachToParent) parent!!.addView(root)
            return ItemStateBinding(root)
        }
    }
}
