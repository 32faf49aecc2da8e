/*
 * Shows a fixed list of items in a RecyclerView, one plain TextView cell per item, each giving the
 * item's name and then its price.
 */
package app.lambdas2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.DistanceFormatter
import com.app.tgtg.model.remote.item.response.BasicItem

/** The store's items, one cell each: name and price. */
class ItemsAdapter(val items: List<BasicItem>, val title: String?, val subtitle: String?) : RecyclerView.Adapter<ItemsAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Each cell is a bare TextView built in code with no layout inflated, padded 24 pixels on
     * every side.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Two spaces separate the name from the price. Passing 1 asks for at least one decimal
        // unless the amount is whole, so 450 minor units with 2 decimals shows as 4.50. A null
        // price leaves only the name.
        holder.text.text = item.information.name + "  " + DistanceFormatter.formatPrice(item.information.displayPrice, 1)
    }

    /**
     * The count follows the list given at construction.
     */
    override fun getItemCount(): Int = items.size
}
