/*
 * Holds references to the card's child views, looked up once when the holder is built, plus a
 * per-holder coroutine scope and the current countdown job. BasicItemDelegate reads these views on
 * each bind and manages loadJob's lifecycle.
 */
package app.item.card

import Pc.T_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.R
import com.app.tgtg.customview.FavoriteIconView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView: View = view
    val storeName: TextView = view.findViewById(R.id.storeName)
    val itemName: TextView = view.findViewById(R.id.itemName)
    val priceText: TextView = view.findViewById(R.id.priceText)
    val overlay: View = view.findViewById(R.id.overlay)
    val distanceText: TextView = view.findViewById(R.id.distanceText)
    val coverImage: ImageView = view.findViewById(R.id.coverImage)

    init {
        // Looked up but not kept; fails early if the layout lacks it.
        val contentLayout: LinearLayout = view.findViewById(R.id.contentLayout)
    }

    val logoImage: ImageView = view.findViewById(R.id.logoImage)
    val priceContainer: LinearLayout = view.findViewById(R.id.priceContainer)
    val pickupLabel: TextView = view.findViewById(R.id.pickupLabel)
    val pickupInfo: TextView = view.findViewById(R.id.pickupInfo)
    val soldOutLabel: TextView = view.findViewById(R.id.soldOutLabel)
    val soldOutContainer: LinearLayout = view.findViewById(R.id.soldOutContainer)
    val soldOutIconStart: ImageView = view.findViewById(R.id.soldOutIconStart)
    val soldOutIconEnd: ImageView = view.findViewById(R.id.soldOutIconEnd)
    val card: CardView = view.findViewById(R.id.card)
    val favoriteIcon: FavoriteIconView = view.findViewById(R.id.favoriteIcon)
    /**
     * One scope per holder, built from T_2.a, in which each countdown for this card is launched.
     */
    val scope: CoroutineScope = CoroutineScope(T_2.a)
    /**
     * Null when no countdown is running; BasicItemDelegate sets it, clears it on completion, and
     * cancels it on recycle or before starting a new one.
     */
    var loadJob: Job? = null
}
