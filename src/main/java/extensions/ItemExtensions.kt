package extensions

import android.content.Context
import android.view.View
import app.model.DateFormatter
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import com.app.tgtg.model.remote.item.response.ItemState

/** Density-independent pixels in this view's screen pixels. */
fun View.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** The item can still be had: neither sold out nor past its sales. */
val BasicItem.isActive: Boolean
    get() = itemState != ItemState.SOLD_OUT && itemState != ItemState.SALES_ENDED

/** The flash sale can still be had, as its cards count it: a second or more of its pickup left, and one or more left. */
val FlashSalesItem.isOnSale: Boolean
    get() = (pickupInterval.intervalEnd?.let { DateFormatter.toEpochMillis(it) - System.currentTimeMillis() } ?: 0L) >= 1000 && itemsAvailable >= 1

/** The item's name, or its store's when it has none. */
fun itemTitle(context: Context, item: BasicItem): String = item.information.name.ifBlank { item.store.storeName }
