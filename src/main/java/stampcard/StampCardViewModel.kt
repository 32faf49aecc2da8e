package stampcard

import androidx.lifecycle.ViewModel
import repository.ItemRepository
import repository.PreferenceRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class StampCardViewModel(
    val itemRepository: ItemRepository,
    val preferenceRepository: PreferenceRepository,
    val eventTrackingManager: EventTrackingManager,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
) : ViewModel()
