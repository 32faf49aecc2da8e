package widget

class FavouriteWidgetRepository
