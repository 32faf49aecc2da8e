/*
 * Wraps a StoreItemView and passes row taps to the adapter's storeClickListener.
 */
package app.discover.items

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.model.ImageLoader

class StoreInfoViewHolder(
    val adapter: StoreInfoAdapter,
    val storeView: StoreItemView
) : RecyclerView.ViewHolder(storeView), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Without a network connection it shows a short toast and returns; otherwise it forwards the
     * bound store only when both the view's item and a listener are set, so an unbound row or a
     * missing listener makes the tap do nothing.
     */
    override fun onClick(view: View) {
        val context = itemView.context
        if (!ImageLoader.isNetworkAvailable(context)) {
            Toast.makeText(
                itemView.context,
                itemView.context.getString(2132017990),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (storeView.item != null && adapter.storeClickListener != null) {
            adapter.storeClickListener?.onItemClick(storeView.item!!)
        }
    }
}
