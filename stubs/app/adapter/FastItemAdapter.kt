// Stand-in for FastAdapter (not served) under the names the app uses: IItem (ListItem, the
// AbstractItem stand-in app.dispatch.ItemDelegate), IAdapter (ListItemAdapterModel) and
// FastItemAdapter, a RecyclerView adapter that shows its ItemAdapter's items and then its
// FooterAdapter's, each item making and binding its own view holder, a tap told to onClickListener.
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.items.FooterAdapter
import app.adapter.items.ItemAdapter
import app.adapter.list.AdapterList

typealias ListItem = app.dispatch.ItemDelegate<*>

abstract class ListItemAdapterModel(val host: RecyclerView.Adapter<*>) {
    val itemList = AdapterList()
}

class FastItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val itemAdapter = ItemAdapter(this)
    val footerAdapter = FooterAdapter(this)
    var onClickListener: ((View, ListItemAdapterModel, ListItem, Int) -> Unit)? = null

    private fun adapterAt(position: Int): ListItemAdapterModel =
        if (position < itemAdapter.itemList.items.size) itemAdapter else footerAdapter

    private fun itemAt(position: Int): ListItem {
        val adapter = adapterAt(position)
        return adapter.itemList.items[if (adapter === itemAdapter) position else position - itemAdapter.itemList.items.size]
    }

    override fun getItemCount(): Int = itemAdapter.itemList.items.size + footerAdapter.itemList.items.size

    override fun getItemViewType(position: Int): Int = itemAt(position).getType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = (itemAdapter.itemList.items + footerAdapter.itemList.items).first { it.getType() == viewType }
        return item.createViewHolder(LayoutInflater.from(parent.context).inflate(item.getLayoutId(), parent, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemAt(position)
        (item as app.dispatch.ItemDelegate<RecyclerView.ViewHolder>).bindViewHolder(holder, emptyList())
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onClickListener?.invoke(view, adapterAt(at), itemAt(at), at)
        }
    }
}
