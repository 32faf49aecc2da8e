package app.listitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemDelegate
import com.app.tgtg.R

/** A row of plain text in an item list, such as a hint above results. */
class TextListItem(val text: String) : ItemDelegate<TextListItem.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getType(): Int = R.id.textListItemType

    override fun getLayoutId(): Int = R.layout.list_text_item

    override fun createViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun bindViewHolder(holder: ViewHolder, payloads: List<Any>) {
        (holder.itemView as TextView).text = text
    }
}
