/*
 * A shelf row view that inflates its own layout once and refills its texts each time an item is
 * set: store, item name, and one details line built from four formatted parts. Any value set is
 * first handed to the parent view's setter.
 */
package app.discover.items

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.model.DateFormatter
import app.model.DistanceFormatter
import app.model.ImageLoader
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import listitems.ItemData

/**
 * An item of a discover shelf: store, item name, then items left, pickup window, distance and
 * price.
 */
class ItemRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DiscoverItemView(context, attrs, defStyleAttr) {

    /**
     * The layout must be inflated into this view before itemRowContainer can be found, and
     * applyItemWidth runs only after itemContainer is set.
     */
    init {
        inflate(context, R.layout.item_row, this)
        itemContainer = findViewById(R.id.itemRowContainer)
        applyItemWidth()
    }

    override var item: ItemData?
        get() = super.item
        set(value) {
            super.item = value
            // Only a BasicItem fills the texts. For null or any other ItemData, the texts keep
            // whatever the previous item wrote.
            val item = value as? BasicItem ?: return
            findViewById<TextView>(R.id.itemRowStore).text = item.store.storeNameAndBranch
            findViewById<TextView>(R.id.itemRowName).text = item.information.name
            // The parts join with a middle dot, so items left, pickup window, distance and price
            // read as "a · b · c · d".
            findViewById<TextView>(R.id.itemRowDetails).text = listOf(
                ImageLoader.getItemsLeftText(context, item),
                DateFormatter.formatPickupInterval(context, item.pickupInterval, item.itemState, false),
                DistanceFormatter.formatDistance(item.distance),
                DistanceFormatter.format(item.information.displayPrice, 1),
            ).joinToString(" · ")
        }
}
