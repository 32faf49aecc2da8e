/*
 * Holds one DiscoverItemView and routes its clicks to the owning adapter's listeners. The init
 * block makes the whole row a click target and installs the favorite callback on the view. Both
 * paths read the adapter's listener fields when the click happens, not when the holder is created.
 */
package app.discover.items

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.lambdas2.ItemCardView
import app.model.ImageLoader

class DiscoverItemViewHolder(
    val adapter: DiscoverItemAdapter,
    val discoverView: DiscoverItemView
) : RecyclerView.ViewHolder(discoverView), View.OnClickListener {

    companion object {
        const val INITIAL_POSITION = 0
    }

    init {
        itemView.setOnClickListener(this)
        discoverView.favoriteOnClickLister = { onFavoriteClick() }
    }

    /**
     * Without a network connection it shows a short toast and stops; otherwise only ItemRow and
     * ItemCardView rows are forwarded, so taps on placeholders do nothing.
     */
    override fun onClick(v: View) {
        val context = itemView.context
        if (!ImageLoader.isNetworkAvailable(context)) {
            Toast.makeText(itemView.context, itemView.context.getString(2132017990), Toast.LENGTH_SHORT).show()
            return
        }
        if (adapter.itemClickListener != null && (discoverView is ItemRow || discoverView is ItemCardView)) {
            adapter.itemClickListener?.onItemClick(discoverView)
        }
    }

    private fun onFavoriteClick() {
        if (adapter.favoriteClickListener != null) {
            adapter.favoriteClickListener?.onItemClick(discoverView)
        }
    }
}
