/*
 * Each card is a plain text view, padded 8 dp on every side, with the store name and branch on one
 * line and the item name below it.
 */
package itemmodules

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ImageLoader
import com.app.tgtg.model.remote.item.response.Item

/** A shelf's horizontal row of items: each card shows the store and the item; a tap reports it. */
class ItemCarouselAdapter(
    private val items: List<Item>,
    private val onItemClick: (Item) -> Any?,
) : RecyclerView.Adapter<ItemCarouselAdapter.CardHolder>() {
    /**
     * The card is its own text view.
     */
    class CardHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val text = TextView(parent.context)
        text.setPadding(ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8))
        return CardHolder(text)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.store.storeNameAndBranch}\n${item.information.name}"
        // Set again on each bind, so a reused card reports the item it now shows; the callback's
        // result is dropped.
        holder.text.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
