package itemlist

import androidx.viewbinding.ViewBinding
import com.app.tgtg.model.remote.item.response.BasicItem
import favorites.ui.ItemChangedCallback

/** A flash-sale item's row: its taps go to the callback. */
abstract class BaseItemViewHolder2(binding: ViewBinding, val callback: ItemChangedCallback) : BaseViewHolder(binding) {
    fun onItemClick(item: BasicItem) = callback.onItemClicked(item)

    fun onFavoriteClick(item: BasicItem) = callback.onFavoriteClicked(item)
}
