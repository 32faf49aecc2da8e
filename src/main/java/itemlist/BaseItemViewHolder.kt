package itemlist

import androidx.viewbinding.ViewBinding
import favorites.ui.ItemChangedCallback

/** An item's row, which reports taps to [itemChangedCallback]. */
abstract class BaseItemViewHolder(binding: ViewBinding, val callback: ItemChangedCallback) : BaseViewHolder(binding)
