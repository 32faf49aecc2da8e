package extensions

import android.content.Context
import android.view.View
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState

/** Density-independent pixels in this view's screen pixels. */
fun View.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** The item can still be had: neither sold out nor past its sales. */
val BasicItem.isActive: Boolean
    get() = itemState != ItemState.SOLD_OUT && itemState != ItemState.SALES_ENDED

/** The item's name, or its store's when it has none. */
fun itemTitle(context: Context, item: BasicItem): String = item.information.name.ifBlank { item.store.storeName }
