/*
 * Lists discover items, each either a real entry or a placeholder. updateItems records the display
 * and filler types, replaces an empty list with two FillerItem placeholders, diffs against the
 * current list with ItemDiffCallback and sends the changes straight to this adapter.
 * getItemViewType maps FillerItem to the placeholder view and everything else to ItemRow.
 * DiscoverItemViewHolder routes clicks to itemClickListener and favoriteClickListener.
 */
package app.discover.items

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import listeners.ClickListener
import listitems.FillerItem
import listitems.ItemData
import androidx.recyclerview.widget.AdapterListUpdateCallback as AdapterUpdateCallback
import app.lambdas2.ItemCardView
import app.model.ImageLoader

class DiscoverItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ClickListener? = null
    var favoriteClickListener: ClickListener? = null

    lateinit var displayType: String
    lateinit var fillerType: String

    val items: ArrayList<ItemData> = ArrayList()

    /**
     * A null list changes only the two type strings and sends no update; an empty list is shown as
     * two placeholders, FillerItem(true) then FillerItem(false).
     */
    fun updateItems(displayType: String, items: List<ItemData>?, fillerType: String) {
        this.displayType = displayType
        this.fillerType = fillerType

        items?.let { newItems ->
            val newList = ArrayList(newItems.toMutableList()).apply {
                if (isEmpty()) {
                    add(FillerItem(true))
                    add(FillerItem(false))
                }
            }

            // The diff is computed before the old contents are cleared, since the callback reads
            // this.items.
            val diffResult = DiffUtil.calculateDiff(
                ItemDiffCallback(
                    oldItems = this.items,
                    newItems = newList
                )
            )

            this.items.clear()
            this.items.addAll(newList)

            diffResult.dispatchUpdatesTo(AdapterUpdateCallback(this))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is FillerItem) {
            2131558586
        } else {
            2131558602
        }

    /**
     * The unchecked cast requires every holder to have come from this adapter's
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoverItemViewHolder).discoverView.item = items[position]

        val view = holder.discoverView
        if (view is ItemCardView) {
            val x = view
            x.binding.extraInfoText.setVisibility(View.VISIBLE)
            x.binding.extraInfoView.setVisibility(View.VISIBLE)
            x.binding.contentLayout.setMinimumHeight(ImageLoader.dpToPx(84))

            // Items in the last row of three get a different width
            if (items.size % 3 == 0) {
                x.setItemWidth(
                    position == items.size - 1 ||
                            position == items.size - 2 ||
                            position == items.size - 3
                )
            } else if (items.size % 3 == 2) {
                x.setItemWidth(position == items.size - 1 || position == items.size - 2)
            } else {
                x.setItemWidth(position == items.size - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Unknown view types fall back to ItemRow instead of throwing.
        val view: DiscoverItemView = when (viewType) {
            2131558586 -> PlaceholderItemView(context)
            2131558602 -> ItemRow(context)
            2131558867 -> ItemCardView(context)
            else -> ItemRow(context)
        }
        return DiscoverItemViewHolder(this, view)
    }
}
