package app.item.card

import android.view.View

/** Binds an item card's availability. */
object ItemViewBinder {
    /** Shows the card as sold out (or available); the countdown that called it is done. */
    @JvmStatic
    fun bind(holder: ItemViewHolder, soldOut: Boolean, item: Any?) {
        val visibility = if (soldOut) View.VISIBLE else View.GONE
        holder.soldOutContainer.visibility = visibility
        holder.overlay.visibility = visibility
        holder.loadJob = null
    }
}
