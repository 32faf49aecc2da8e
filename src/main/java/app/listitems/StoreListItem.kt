/*
 * Wraps an optional store as one row of an item list, using the shared plain-text row layout. The
 * type id tells these rows apart from other delegates.
 */
package app.listitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemDelegate
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.StoreInformation

/** A store's row in an item list; a tap opens the store's preview. */
class StoreListItem(val storeInformation: StoreInformation?) : ItemDelegate<StoreListItem.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getType(): Int = R.id.storeListItemType

    override fun getLayoutId(): Int = R.layout.list_text_item

    override fun createViewHolder(v: View): ViewHolder = ViewHolder(v)

    /**
     * The row's root view must be a TextView for this cast to work; a null store or name leaves
     * the row blank.
     */
    override fun bindViewHolder(holder: ViewHolder, payloads: List<Any>) {
        (holder.itemView as TextView).text = storeInformation?.storeName
    }
}
