/*
 * Binds a flash-sale card and holds the state its countdown needs. bind works out how long remains
 * until the pickup interval ends and records when that value was computed. It then styles and
 * fills the card, and marks the card inactive when less than a second is left or nothing is
 * available. The list adapter later resumes the countdown from countdownMillis and countdownAt
 * when the card is attached. refresh asks the owning adapter to bind this card again, and taps are
 * passed to the base holder's handlers.
 */
package app.item.adapter

import kotlinx.coroutines.Job
import android.view.View
import android.view.ViewGroup
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import app.databinding.ItemStateBinding as FlashSaleItemBinding
import extensions.setOnClick
import favorites.ui.ItemChangedCallback
import favorites.ui.ItemStateBinder
import itemlist.BaseItemViewHolder2
import itemlist.ItemWrapper
import app.model.DateFormatter
import app.model.DistanceFormatter
import app.model.ImageLoader
import views.setTextStyle

/**
 * The adapter is kept so refresh can notify it and so the countdown can run in the adapter's
 * coroutine scope.
 */
class FlashSaleViewHolder(
    val adapter: ItemListAdapter,
    val binding: FlashSaleItemBinding,
    itemChangedCallback: ItemChangedCallback
): BaseItemViewHolder2(binding, itemChangedCallback) {

    /**
     * Set and cancelled by the adapter on attach and detach, never by bind.
     */
    var updateJob: Job? = null

    /** What the countdown's end calls: refresh(true) binds the card again. */
    val controller get() = this

    fun refresh(rebind: Boolean) {
        // When rebind is false, nothing happens.
        if (rebind) adapter.notifyItemChanged(bindingAdapterPosition)
    }

    /** Opens the item, as a tap on the card does. */
    fun showItem(adapter: ItemListAdapter, item: FlashSalesItem, fromBucket: Boolean, origin: Any?) = onItemClick(item)
    /**
     * Remaining milliseconds: negative once intervalEnd has passed, and 0 when no end is known;
     * for example, an end 30 s from now gives 30000.
     */
    var countdownMillis: Long = 0

    /** When countdownMillis was last written, so an attach takes off the time since. */
    var countdownAt: Long = 0
    /**
     * Uses this holder's binding, so setInactive calls from bind and from the adapter act on the
     * same views.
     */
    val itemBinder = ItemStateBinder(binding,itemChangedCallback)

    /**
     * If the wrapper or its item is null, the card is left unchanged.
     */
    override fun bind(item: ItemWrapper?) {
        (item?.item as FlashSalesItem?)?.let { item ->


            countdownMillis = item.pickupInterval.intervalEnd?.let { intervalEnd ->
                DateFormatter.toEpochMillis(intervalEnd) - System.currentTimeMillis()
            } ?: 0L
            // Written right after countdownMillis so an attach can subtract the elapsed time; an
            // attach 2000 ms later turns 30000 into 28000.
            countdownAt = System.currentTimeMillis()

            itemBinder.apply {
                binding.apply {
                    space.visibility = View.GONE

                    (clContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // These values are pixels, written into the existing layout params.
                        leftMargin = 40
                        rightMargin = 40

                    }
                    tvSubtitle.setTextStyle(2132083146)
                    tvDetail.setTextStyle(2132083146)
                    tvCaption.setTextStyle(2132083146)
                    tvItemName.setTextStyle(2132083140)
                    tvPrice.setTextStyle(2132083418)
                    // An empty URL sets a transparent image instead of loading one, so a recycled
                    // card does not keep the previous item's picture.
                    if (ImageLoader.isEmptyUrl(item.information.coverPicture.currentUrl)) {
                        storeCoverImage.setImageResource(android.R.color.transparent)
                    } else {
                        ImageLoader.loadImage(item.information.coverPicture.currentUrl, storeCoverImage)
                    }
                    if (ImageLoader.isEmptyUrl(item.store.logoPicture.currentUrl)) {
                        logoBinding.ivStoreLogo.setImageResource(android.R.color.transparent)
                    } else {
                        ImageLoader.loadLogo(item.store.logoPicture.currentUrl, logoBinding.ivStoreLogo)
                    }
                    tvStoreName.text = item.store.storeNameAndBranch
                    tvItemName.text = item.information.name
                    tvDistance.text = DistanceFormatter.formatDistance(item.distance)
                    tvPrice.text = DistanceFormatter.formatPrice(item.information.displayPrice,1)
                    favIcon.setIsFavorite(item.favorite, false)
                    favIcon.setOnClick { onFavoriteClick(item) }
                    // Both click handlers are set again on every bind so that they use the current
                    // item.
                    clContainer.setOnClickListener { onItemClick(item) }
                    // inactive once less than a second is left or nothing is available
                    val available = countdownMillis >= 1000 && item.itemsAvailable >= 1
                    // Example: 999 ms left gives an inactive card, while 1000 ms with one item
                    // available gives an active one.
                    setInactive(!available)

                }
            }
        }
    }
}
