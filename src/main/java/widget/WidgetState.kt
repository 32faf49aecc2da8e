package widget

import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetItem

/**
 * What a favourites widget shows: updateWidget picks its layout by the state.
 */
sealed interface WidgetState

object LoadingState : WidgetState

/** The user's favourites, newest refresh at lastUpdated (ISO date-time). */
data class ContentState(val items: List<FavouriteWidgetItem>?, val lastUpdated: String?) : WidgetState

object PromptState : WidgetState

object OpenFromMapState : WidgetState

object NoFavouritesState : WidgetState

object LoggedOutState : WidgetState

object CustomerDataErrorState : WidgetState
