/*
 * Holds the recent-items repository and event tracker; it declares no state or methods.
 */
package home

import androidx.lifecycle.ViewModel
import repository.RecentItemsRepository
import tracking.EventTrackingManager

class ItemHistoryViewModel(
    val recentItemsRepository: RecentItemsRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
