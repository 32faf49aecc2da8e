/*
 * Declares a view model that only holds the item repository, tracking, saved state, preferences,
 * preference repository and navigation state given to it, with no methods of its own.
 */
package seltaria

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import preferences.PreferencesStore
import repository.ItemRepository
import repository.PreferenceRepository
import settings.NavigationState
import tracking.EventTrackingManager

class SeltaRiaViewModel(
    val itemRepository: ItemRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val preferencesStore: PreferencesStore,
    val preferenceRepository: PreferenceRepository,
    val navigationState: NavigationState,
) : ViewModel()
