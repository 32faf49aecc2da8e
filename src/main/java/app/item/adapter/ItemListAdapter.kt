package app.item.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemStateBinding as FlashSaleItemBinding
import app.databinding.FavoriteItemBinding as ItemBinding
import favorites.ui.ItemChangedCallback
import itemlist.BaseItemListAdapter
import itemlist.BaseViewHolder
import app.model.DateFormatter
import timing.launchCountdown

class ItemListAdapter(
    val itemChangedCallback: ItemChangedCallback,
    item: ArrayList<Any>): BaseItemListAdapter(itemChangedCallback,item) {

    var items: List<Any>? = null
    /**
     * Shared by every flash-sale countdown this adapter launches.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val itemV   = itemViewType
        val listener= itemChangedCallback

        // Only the two view types handled here are supported. Any other type throws.
        return when (viewType) {
            itemV       -> {
                ItemViewHolder(
                    ItemBinding.inflate(
                        LayoutInflater.from(parent.context)
                    ),
                    listener
                )
            }
            flashSaleViewType -> {
                FlashSaleViewHolder(
                    this,
                    FlashSaleItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    listener
                )
            }
            else -> {
                throw IllegalStateException("view not set")
            }
        }
    }

    /**
     * Resumes from countdownMillis, which is the last tick value or the bind-time value if no tick
     * ran, less the time since it was written (time spent detached counts). At zero or below
     * nothing is launched, so the bound inactive state stands.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? FlashSaleViewHolder)?.let { t ->
            if (t.updateJob != null && t.updateJob?.isActive == true )
                t.updateJob?.cancel(null)

             // restart the countdown while time is left
             t.countdownMillis -= System.currentTimeMillis() - t.countdownAt
             t.countdownAt = System.currentTimeMillis()
             if (t.countdownMillis > 0 ) {
                // Each tick shows the remaining time and writes it back so a later attach resumes
                // from it. When the countdown completes, the card goes inactive.
                t.updateJob = t.adapter.scope.launchCountdown(
                    t.countdownMillis,
                    { t.itemBinder.setInactive(true) },
                    { t.countdownMillis = it; t.countdownAt = System.currentTimeMillis(); t.binding.collectTimer.text = DateFormatter.formatHoursMinutesAndSeconds(it) },
                    2
                )
             }

            }

    }

    /**
     * updateJob is not cleared here, so the next attach checks this same job again.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? FlashSaleViewHolder)?.let { t ->
            if (t.updateJob != null && t.updateJob?.isActive == true )
                t.updateJob?.cancel(null)

        }
    }

}
