/*
 * Shows a mixed list in which flash-sale items get view type 1 and all other entries type 0.
 * Subclasses create the holders, and edits change the caller's own list in place.
 */
package itemlist

import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import favorites.ui.ItemChangedCallback

/**
 * A list of items and flash-sale items, each in the row of its kind.
 */
abstract class BaseItemListAdapter(
    private val callback: ItemChangedCallback,
    private val entries: ArrayList<Any>,
) : RecyclerView.Adapter<BaseViewHolder>() {
    val itemViewType = 0
    val flashSaleViewType = 1

    override fun getItemCount(): Int = entries.size

    override fun getItemViewType(position: Int): Int =
        if (entries[position] is FlashSalesItem) flashSaleViewType else itemViewType

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each bind wraps the raw entry in a new wrapper.
        holder.bind(ItemWrapper(entries[position]))
    }

    fun clearItems() {
        entries.clear()
        // Every row is redrawn, not just the ones that changed.
        notifyDataSetChanged()
    }

    fun addItems(items: List<Any>) {
        entries.addAll(items)
        notifyDataSetChanged()
    }
}
