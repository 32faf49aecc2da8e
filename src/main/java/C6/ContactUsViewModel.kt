package C6

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.order.query.BriefOrderDao
import com.app.tgtg.model.remote.brief.BriefOrder
import E6.OrderIssueType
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
) : ViewModel() {
    /** What the user contacts support about: the screen's "issueType" extra. */
    class OrderDetails(val issueType: OrderIssueType)

    val orderDetails: OrderDetails? = savedStateHandle.get<String>("issueType")?.let { OrderDetails(OrderIssueType.valueOf(it)) }

    /** Opened over another screen (the "isModal" extra): it leaves sliding down. */
    val isModal: Boolean = savedStateHandle.get<Boolean>("isModal") ?: false

    val isLoading = MutableLiveData<Boolean>()
    val viewData = MutableLiveData<List<BriefOrder>>()
    val popupState = MutableLiveData<PopupState>()
    val emailError = MutableLiveData<Throwable>()
    val cancelError = MutableLiveData<Throwable>()
    var selectedOrder: BriefOrder? = null
}
