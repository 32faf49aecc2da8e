// Stand-in for FastAdapter's ItemAdapter and FooterAdapter (not served): the items of a
// FastItemAdapter, and the rows under them (a loading row).
package app.adapter.items

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItem
import app.adapter.ListItemAdapterModel

open class ItemAdapter(host: RecyclerView.Adapter<*>) : ListItemAdapterModel(host) {
    fun addItems(items: List<ListItem>) {
        itemList.items.addAll(items)
        host.notifyDataSetChanged()
    }
}

class FooterAdapter(host: RecyclerView.Adapter<*>) : ItemAdapter(host)
