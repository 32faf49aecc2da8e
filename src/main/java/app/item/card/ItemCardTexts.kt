package app.item.card

import android.content.Context
import android.widget.ImageView
import app.model.ImageLoader
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

/** What the card says of the item: its name, or that none are left. */
fun ImageLoader.describe(context: Context, item: BasicItem): String =
    if (item.itemsAvailable > 0) item.information.name else context.getString(R.string.item_sold_out)

/** Shows [placeholder] until the picture at [url] is shown. */
fun ImageLoader.loadWithPlaceholder(url: String?, view: ImageView, placeholder: Int) {
    view.setImageResource(placeholder)
    loadImage(url, view)
}
