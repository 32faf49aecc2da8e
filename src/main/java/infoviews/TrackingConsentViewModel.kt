package infoviews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import preferences.TokenStore
import repository.UserRepository
import tracking.EventTrackingManager

class TrackingConsentViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val tokenStore: TokenStore,
    val consentScreenUUID: String,
    val submissionData: String,
) : ViewModel()
