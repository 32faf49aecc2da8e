package widget

import android.content.Context
import backend.Backend
import backend.widgetFavourites
import com.app.tgtg.favWidget.WidgetUpdateWorker
import preferences.TokenStore
import java.time.Instant
import java.time.temporal.ChronoUnit

class FavouriteWidgetRepository(private val context: Context) {
    /**
     * What the widgets show: logged out without a session, no favourites, or the first favourites
     * (refreshed now); a refused request is an account error.
     */
    fun load(): WidgetState {
        val tokenStore = TokenStore(context)
        if (!tokenStore.isLoggedIn()) return LoggedOutState
        val items = Backend.widgetFavourites(tokenStore.accessToken).getOrElse { return CustomerDataErrorState }
        return if (items.isEmpty()) NoFavouritesState else ContentState(items, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
    }

    /** The widgets drop the user's favourites: they load again, now without the session. */
    fun clear() = WidgetUpdateWorker.enqueue(context)
}
