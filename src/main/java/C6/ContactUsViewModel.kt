package C6

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.order.query.BriefOrderDao
import repository.OrderRepository
import repository.ConfigRepository
import repository.ContactApiInterface
import repository.UserRepository
import tracking.EventTrackingManager

class ContactUsViewModel(
    val application: Application,
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val briefOrderDao: BriefOrderDao,
    val eventTrackingManager: EventTrackingManager,
    val contactApiInterface: ContactApiInterface,
    val userRepository: UserRepository,
    val configRepository: ConfigRepository,
) : ViewModel()
