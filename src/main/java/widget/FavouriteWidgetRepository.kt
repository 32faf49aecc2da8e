package widget

import android.content.Context
import backend.Backend
import backend.widgetFavourites
import preferences.TokenStore
import java.time.Instant
import java.time.temporal.ChronoUnit

class FavouriteWidgetRepository {
    /**
     * What the widgets show: logged out without a session, no favourites, or the first favourites
     * (refreshed now); a refused request is an account error.
     */
    fun load(context: Context): WidgetState {
        val tokenStore = TokenStore(context)
        if (!tokenStore.isLoggedIn()) return LoggedOutState
        val items = Backend.widgetFavourites(tokenStore.accessToken).getOrElse { return CustomerDataErrorState }
        return if (items.isEmpty()) NoFavouritesState else ContentState(items, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
    }

    /** The widgets keep nothing of the user's, so clearing the cache has nothing to drop. */
    fun clear() = Unit
}
