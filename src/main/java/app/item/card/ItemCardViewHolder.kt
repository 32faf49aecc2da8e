/*
 * Caches the card row's child views, each looked up once by id when the holder is created, so
 * every bind in ItemCardAdapterItem writes to fields instead of searching the view tree. Each id
 * must exist in the inflated layout, or the non-null field fails at construction.
 */
package app.item.card

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.customview.TagContainerView

class ItemCardViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {

    val storeName: TextView = view.findViewById(R.id.storeName)
    val description: TextView = view.findViewById(R.id.description)
    val price: TextView = view.findViewById(R.id.price)
    val strikePrice: TextView = view.findViewById(R.id.strikePrice)
    val favoriteIcon: FavoriteIconView = view.findViewById(R.id.favoriteIcon)
    /**
     * The field name differs from its id, since dynamicPriceIcon is found under
     * dynamicPriceButton.
     */
    val dynamicPriceIcon: AppCompatImageView = view.findViewById(R.id.dynamicPriceButton)
    val ratingIcon: ImageView = view.findViewById(R.id.ratingIcon)
    val ratingText: TextView = view.findViewById(R.id.ratingText)
    val ratingDividerLeft: View = view.findViewById(R.id.ratingDividerLeft)
    val ratingDividerRight: View = view.findViewById(R.id.ratingDividerRight)
    val pickupIntervalText: TextView = view.findViewById(R.id.pickupInterval)
    val distanceText: TextView = view.findViewById(R.id.distanceText)
    val coverImage: ImageView = view.findViewById(R.id.coverImage)
    val contentLayout: LinearLayout = view.findViewById(R.id.contentLayout)
    val logoImage: ImageView = view.findViewById(R.id.logoImage)
    val tagContainer: TagContainerView = view.findViewById(R.id.tagContainer)
}
