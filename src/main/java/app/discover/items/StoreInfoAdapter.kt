/*
 * Shows a list of StoreInformation entries, each in a StoreItemView wrapped by
 * StoreInfoViewHolder, with one view type for every row. Callers fill stores directly. Nothing
 * here notifies the adapter, so a caller that changes the list must also call a notify method.
 */
package app.discover.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.StoreInformation
import listeners.ClickListener

class StoreInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val stores = ArrayList<StoreInformation>()
    var storeClickListener: ClickListener? = null
    var storeTitle: String? = null
    var storeSubtitle: String? = null

    override fun getItemCount(): Int = stores.size

    override fun getItemViewType(position: Int): Int = 2131558604

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val storeView = StoreItemView(parent.context)
        return StoreInfoViewHolder(this, storeView)
    }

    /**
     * Assigning item on each bind replaces whatever store the recycled view showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoreInfoViewHolder).storeView.item = stores[position]
    }
}
