/*
 * Tells DiffUtil how a discover item list changed by comparing identity by kind: two FillerItem
 * values by equality, two Item values by information.itemId, and any other pair as different.
 */
package app.discover.items

import androidx.recyclerview.widget.DiffUtil
import com.app.tgtg.model.remote.item.response.Item
import listitems.FillerItem
import listitems.ItemData

class ItemDiffCallback(
    oldItems: ArrayList<ItemData>,
    newItems: ArrayList<ItemData>
) : DiffUtil.Callback() {

    private val oldItems: List<ItemData> = oldItems
    private val newItems: List<ItemData> = newItems

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = newItems[newItemPosition]
        val oldItem = oldItems[oldItemPosition]

        return when {
            // A filler and a real item are never the same, so a switch from placeholders to loaded
            // items is reported as removals and insertions.
            newItem is FillerItem && oldItem is FillerItem -> newItem == oldItem
            newItem is Item && oldItem is Item -> {
                val newInfo = newItem.information
                val oldInfo = oldItem.information
                newInfo.itemId == oldInfo.itemId
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = newItems[newItemPosition]
        val oldItem = oldItems[oldItemPosition]
        // DiffUtil calls this only for pairs that areItemsTheSame accepted, and the check is left
        // to displayedParametersAreEqual on the old item.
        return oldItem.displayedParametersAreEqual(newItem)
    }
}
