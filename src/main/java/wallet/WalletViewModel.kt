package wallet

import androidx.lifecycle.ViewModel
import repository.UserRepository
import tracking.EventTrackingManager

class WalletViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
