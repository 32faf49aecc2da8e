package app.seltaria.favorites

import databinding.DiscoverItemBinding

/** A card's item became a favourite or stopped being one (kind 1: a discover shelf card): its heart follows. */
class FavoriteToggleListener(private val binding: DiscoverItemBinding, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(favorite: Boolean) {
        binding.favIcon.setIsFavorite(favorite, true)
    }
}
