package favwidget

/** What the favourites widget last stored about its state, each kept as its serial name. */
sealed interface FavouriteWidgetInfo

object FavouriteWidgetFailure : FavouriteWidgetInfo

object FavouriteWidgetLoading : FavouriteWidgetInfo

object FavouriteWidgetMyStoreUser : FavouriteWidgetInfo

object FavouriteWidgetNoFavourites : FavouriteWidgetInfo

object FavouriteWidgetNoInternet : FavouriteWidgetInfo

object FavouriteWidgetNoUser : FavouriteWidgetInfo
