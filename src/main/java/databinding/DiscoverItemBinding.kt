/*
 * Inflates a shelf card and resolves its texts, images, favourite icon and store logo once, so a
 * list adapter can rebind the same card cheaply. inflate uses the parent only for layout params
 * and never attaches, because RecyclerView adds item views itself.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.FavoriteIconView

/** A discover shelf's item card. */
class DiscoverItemBinding(private val rootView: View) : ViewBinding {
    /** The store's logo in the card. */
    class StoreLogo(root: View) {
        /**
         * The logo is searched for from the card root, so the logo view may sit anywhere in the
         * card.
         */
        val ivStoreLogo: ImageView = root.findViewById(R.id.ivStoreLogo)
    }

    /**
     * Each field is resolved at construction, in declaration order. A missing id or a wrong view
     * type fails then, not when the card is bound.
     */
    val space: View = rootView.findViewById(R.id.space)
    val cardView: View = rootView.findViewById(R.id.cardView)
    val headlineText: TextView = rootView.findViewById(R.id.headlineText)
    val subtitleText: TextView = rootView.findViewById(R.id.subtitleText)
    val detailText: TextView = rootView.findViewById(R.id.detailText)
    val itemNameText: TextView = rootView.findViewById(R.id.itemNameText)
    val priceText: TextView = rootView.findViewById(R.id.priceText)
    /** What the item's sale stands at (time left), written as it changes. */
    @JvmField val statusText: TextView = rootView.findViewById(R.id.statusText)
    val storeNameText: TextView = rootView.findViewById(R.id.storeNameText)
    val distanceText: TextView = rootView.findViewById(R.id.distanceText)
    val storeCoverImage: ImageView = rootView.findViewById(R.id.storeCoverImage)
    /**
     * The holder is built with rootView, so the logo lookup happens at construction like the other
     * fields.
     */
    val storeLogo = StoreLogo(rootView)
    val favIcon: FavoriteIconView = rootView.findViewById(R.id.favIcon)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java adapter code call inflate on the class directly rather than through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DiscoverItemBinding =
            DiscoverItemBinding(inflater.inflate(R.layout.item_discover_bucket_card, parent, false))
    }
}
