/*
 * Renders one item into a card row for a RecyclerView list: bind reads the item's pickup end time
 * and stock, decides whether it is sold out, then styles the text, loads images and wires up the
 * favorite icon. The holder's loadJob is the state shared across calls. updateAvailability starts
 * a countdown that later re-runs it in sold-out mode, and onViewRecycled cancels any job still
 * running so a reused holder isn't flipped by an earlier item's timer.
 */
package app.item.card

import app.model.DateFormatter
import app.model.DistanceFormatter
import app.model.ImageLoader
import styling.TextStyler
import favorites.ChangeFavoriteCallback
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import adapter.ItemDelegate
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import countdown.CoroutineLauncher
import extensions.ViewExtensions
import androidx.core.content.ContextCompat

class BasicItemDelegate(private val item: BasicItem?, private val changeFavorite: ChangeFavoriteCallback) : ItemDelegate() {

    override fun getType(): Int = R.id.basicItemCard

    override fun getLayoutId(): Int = 0x7f0d00bb

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = ItemViewHolder(view)

    override fun bind(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val h = holder as ItemViewHolder
        super.bind(h, payloads)
        // A null item stops right after the base binding, so the holder keeps whatever a previous
        // bind set.
        item ?: return
        val endTime = item.pickupInterval.intervalEnd?.let { DateFormatter.parse(it) }
        val now = System.currentTimeMillis()
        val remaining = endTime?.let { it - now }
        // The item is sold out when there is no end time, under 1000 is left before it, or no
        // items are available. For example, an end 500 ahead of now gives remaining 500 and marks
        // it sold out, and a past end gives a negative remaining that does too.
        val isSoldOut = endTime == null || (remaining != null && remaining < 1000L) || item.itemsAvailable < 1
        // For an available item, remaining is never null here because endTime is set, so a
        // countdown is always started.
        updateAvailability(h, isSoldOut, remaining)

        h.overlay.visibility = View.GONE
        h.card.layoutParams.width = -1

        TextStyler.applyStyle(h.pickupLabel, R.style.Regular)
        TextStyler.applyStyle(h.pickupInfo, R.style.Regular)
        TextStyler.applyStyle(h.soldOutLabel, R.style.Regular)
        TextStyler.applyStyle(h.itemName, R.style.Medium)
        TextStyler.applyStyle(h.priceText, R.style.Bold)

        val coverUrl = item.information.coverPicture.currentUrl
        // An empty URL still sets a resource, so a reused holder doesn't keep the previous item's
        // picture.
        if (!ImageLoader.isEmptyText(coverUrl)) ImageLoader.loadImage(coverUrl, h.coverImage) else h.coverImage.setImageResource(17170445)

        val logoUrl = item.store.logoPicture.currentUrl
        if (!ImageLoader.isEmptyText(logoUrl)) ImageLoader.loadLogo(logoUrl, h.logoImage) else h.logoImage.setImageResource(17170445)

        val storeDisplayName = item.store.storeNameAndBranch
        h.storeName.text = storeDisplayName
        h.itemName.text = item.information.name
        h.distanceText.text = DistanceFormatter.formatDistance(item.distance)

        val price = item.information.displayPrice
        h.priceText.text = DistanceFormatter.formatPrice(price, 1)

        val favorite = item.favorite
        h.favoriteIcon.setIsFavorite(favorite, false)

        // The click only hands the item to changeFavorite and does not change the icon here.
        val onFavoriteClicked: (View) -> Unit = {
            changeFavorite(item)
        }
        ViewExtensions.setOnClick(h.favoriteIcon, onFavoriteClicked)

        val onLikeStateChanged: (Boolean) -> Unit = { isLiked ->
            h.favoriteIcon.setIsFavorite(isLiked, true, true, true)
        }
        // The item keeps this lambda, which captures h, so later favorite changes redraw this
        // holder's icon.
        item.setOnFavoriteChangedListener(onLikeStateChanged)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as ItemViewHolder
        // Only an active job is cancelled and cleared; a finished one was already nulled by the
        // completion callback set in updateAvailability.
        if (h.loadJob?.isActive == true) {
            h.loadJob?.cancel(null)
            h.loadJob = null
        }
    }

    companion object {

        /**
         * Both branches hide the overlay and set every sold-out and pickup view, so a later call
         * with the other flag fully switches the card's state.
         */
        fun updateAvailability(holder: ItemViewHolder, isSoldOut: Boolean, remaining: Long?) {
            if (isSoldOut) {
                holder.overlay.visibility = View.GONE
                val ctx = holder.rootView.context
                val colorRes = ContextCompat.getColor(ctx, R.color.color_bcbcbc)
                holder.priceContainer.setBackgroundColor(colorRes)
                val priceColor = ContextCompat.getColor(ctx, R.color.white)
                holder.priceText.setTextColor(priceColor)
                holder.pickupLabel.visibility = View.GONE
                holder.pickupInfo.visibility = View.GONE
                holder.soldOutLabel.visibility = View.VISIBLE
                holder.soldOutContainer.visibility = View.VISIBLE
                holder.soldOutIconStart.visibility = View.VISIBLE
                holder.soldOutIconEnd.visibility = View.VISIBLE
            } else {
                holder.overlay.visibility = View.GONE
                val ctx = holder.rootView.context
                val bgColor = ContextCompat.getColor(ctx, R.color.white)
                holder.priceContainer.setBackgroundColor(bgColor)
                val onBgColor = ContextCompat.getColor(ctx, R.color.brand_color)
                holder.priceText.setTextColor(onBgColor)
                holder.pickupLabel.visibility = View.VISIBLE
                holder.pickupInfo.visibility = View.VISIBLE
                holder.soldOutLabel.visibility = View.GONE
                holder.soldOutContainer.visibility = View.GONE
                holder.soldOutIconStart.visibility = View.GONE
                holder.soldOutIconEnd.visibility = View.GONE
                // Any running countdown is cancelled first, so a holder never has two timers
                // racing to update it.
                if (remaining != null) {
                    if (holder.loadJob?.isActive == true) {
                        holder.loadJob?.cancel(null)
                        holder.loadJob = null
                    }
                    // When the countdown ends, this switches the card to sold out, a branch that
                    // starts no further timer.
                    val onCountdownFinished = { updateAvailability(holder, true, null) }
                    // Clears loadJob once the job completes, so onViewRecycled and the check above
                    // see no active job.
                    val onJobCompleted: suspend () -> Unit = { holder.loadJob = null }
                    holder.loadJob = CoroutineLauncher.startCountdown(holder.scope, remaining, onCountdownFinished, onJobCompleted, 2)
                }
            }
        }
    }
}
