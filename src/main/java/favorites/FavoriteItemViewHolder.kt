/*
 * A row holder for a favourite item that exposes the binding's favourite icon.
 */
package favorites

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteItemBinding
import com.app.tgtg.customview.FavoriteIconView

/** A favourite item's row. */
class FavoriteItemViewHolder(binding: FavoriteItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val favoriteIcon: FavoriteIconView = binding.favIcon
}
