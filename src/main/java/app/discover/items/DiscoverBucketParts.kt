package app.discover.items

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import databinding.DiscoverItemBinding
import databinding.HeaderBinding
import kotlinx.coroutines.Job
import t7.ListItemBinding

/** How a discover shelf lays out its cards: a scrolling row or a list. */
enum class DisplayType { HORIZONTAL, VERTICAL }

/** A flash sale card of a shelf; a tap opens the item, [job] counts its time down while shown. */
class DiscoverItemBucketViewHolder(val adapter: DiscoverBucketAdapter, val binding: DiscoverItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var job: Job? = null

    /** Opens the item through the shelf's click listener. */
    fun showItem(adapter: DiscoverBucketAdapter, item: FlashSalesItem, fromBucket: Boolean, origin: Any?) {
        adapter.itemClickListener?.onItemClick(item)
    }

    companion object {
        /** A card no longer sold shows dimmed; a tap opens the item. */
        @JvmStatic
        fun bind(holder: DiscoverItemBucketViewHolder, adapter: DiscoverBucketAdapter, item: FlashSalesItem, noLongerSold: Boolean, remainingMillis: Long?) {
            holder.binding.root.alpha = if (noLongerSold) 0.5f else 1f
            holder.binding.root.setOnClickListener { holder.showItem(adapter, item, true, null) }
        }
    }
}

/** A row shelf's header: a button over it that opens the whole shelf. */
class InvisibleButtonViewHolder(val adapter: DiscoverBucketAdapter, val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A list shelf's header: its description. */
class DescriptionViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)

/** Shelf cards are the same card when their item ids are, and unchanged when equal. */
class BucketDiffCallback(private val oldItems: List<FlashSalesItem>, private val newItems: List<FlashSalesItem>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldItems[oldPosition].information.itemId == newItems[newPosition].information.itemId
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean = oldItems[oldPosition] == newItems[newPosition]
}
