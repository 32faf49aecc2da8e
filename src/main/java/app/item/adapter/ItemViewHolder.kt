/*
 * Holds a favourite-item card; on each bind it gives the item and the binding to a new
 * FavoriteItemBinder, which fills the views.
 */
package app.item.adapter

import androidx.viewbinding.ViewBinding as i_2
import com.app.tgtg.model.remote.item.response.Item
import app.databinding.FavoriteItemBinding as ItemBinding
import favorites.ui.FavoriteItemBinder
import favorites.ui.ItemChangedCallback
import itemlist.BaseItemViewHolder
import itemlist.ItemWrapper

class ItemViewHolder(
    itemBinding:   ItemBinding,
    val itemChangedCallback: ItemChangedCallback
) : BaseItemViewHolder(itemBinding, itemChangedCallback) {
    val binding: i_2 = itemBinding

    override fun bind(item: ItemWrapper?) {
        val currentItem   =  item?.item as Item?
        if (currentItem != null && binding is ItemBinding)
            FavoriteItemBinder(currentItem,binding,itemChangedCallback).bind()
    }


}
