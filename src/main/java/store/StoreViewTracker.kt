package store

import androidx.lifecycle.SavedStateHandle
import preferences.PreferencesStore
import repository.VoucherRepository
import tracking.EventTrackingManager

class StoreViewTracker(
    val voucherRepository: VoucherRepository,
    val eventTrackingManager: EventTrackingManager,
    val preferencesStore: PreferencesStore,
    val savedStateHandle: SavedStateHandle,
)
