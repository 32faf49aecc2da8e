/*
 * Binds the favourite item row: inflate builds the item_favorite view and the constructor finds
 * each child by id once, so callers fill the store, pickup, rating, distance and price views
 * through these fields.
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
import com.app.tgtg.customview.TagContainerView

/** A favourite item's row. */
class FavoriteItemBinding(private val rootView: View) : ViewBinding {
    /**
     * Each lookup runs once here when the binding is built, so later reads cost no further view
     * searches.
     */
    val ivStoreCoverImage: ImageView = rootView.findViewById(R.id.ivStoreCoverImage)
    val ivStoreLogo: ImageView = rootView.findViewById(R.id.ivStoreLogo)
    val favIcon: FavoriteIconView = rootView.findViewById(R.id.favIcon)
    val cvTags: TagContainerView = rootView.findViewById(R.id.cvTags)
    val dynamicPricingImageView: ImageView = rootView.findViewById(R.id.dynamicPricingImageView)
    val itemDetails: View = rootView.findViewById(R.id.itemDetails)
    val storeName: TextView = rootView.findViewById(R.id.storeName)
    val pickupDate: TextView = rootView.findViewById(R.id.pickupDate)
    val pickupTime: TextView = rootView.findViewById(R.id.pickupTime)
    val ratingIcon: ImageView = rootView.findViewById(R.id.ratingIcon)
    val itemRating: TextView = rootView.findViewById(R.id.itemRating)
    val distanceSeparator: TextView = rootView.findViewById(R.id.distanceSeparator)
    val space: View = rootView.findViewById(R.id.space)
    val distance: TextView = rootView.findViewById(R.id.distance)
    val originalPrice: TextView = rootView.findViewById(R.id.originalPrice)
    val price: TextView = rootView.findViewById(R.id.price)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With a null parent and attach false, the root is not attached and its XML layout
         * parameters are not applied, so the caller must add the root to a parent itself.
         */
        fun inflate(inflater: LayoutInflater): FavoriteItemBinding =
            FavoriteItemBinding(inflater.inflate(R.layout.item_favorite, null, false))
    }
}
