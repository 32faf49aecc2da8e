package widget

/** The favourites widgets' data; it keeps nothing of the user's yet, so clearing has nothing to drop. */
class FavouriteWidgetRepository {
    fun clear() = Unit
}
