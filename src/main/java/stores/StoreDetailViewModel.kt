package stores

import androidx.lifecycle.ViewModel
import repository.UserRepository
import repository.VoucherRepository
import tracking.EventTrackingManager

class StoreDetailViewModel(
    val eventTrackingManager: EventTrackingManager,
    val userRepository: UserRepository,
    val voucherRepository: VoucherRepository,
) : ViewModel()
