package store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import preferences.PreferencesStore
import repository.VoucherRepository
import tracking.EventTrackingManager

class StoreViewModel(
    val voucherRepository: VoucherRepository,
    val eventTrackingManager: EventTrackingManager,
    val preferencesStore: PreferencesStore,
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
