package autorefund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.order.query.BriefOrderDao
import com.app.tgtg.model.remote.support.RefundType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.OrderRepository
import repository.ContactApiInterface
import tracking.EventTrackingManager

class AutoRefundViewModel(
    val savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager,
    val contactApiInterface: ContactApiInterface,
    val orderRepository: OrderRepository,
    val briefOrderDao: BriefOrderDao,
) : ViewModel() {
    val loadingState = lazy { MutableLiveData<Boolean>() }

    /** The refunded amount in minor units. */
    val resultState = lazy { MutableLiveData<Int>() }

    private val error = MutableLiveData<Throwable>()

    fun errorState(): LiveData<Throwable> = error

    /** Asks a refund of the screen's order (its "orderId" extra); loading ends with the answer. */
    suspend fun requestRefund(refundType: RefundType) {
        val orderId = savedStateHandle.get<String>("orderId").orEmpty()
        val result = withContext(Dispatchers.IO) { contactApiInterface.requestRefund(orderId, refundType) }
        loadingState.value.value = false
        result.onSuccess {
            orderRepository.clearOrder(orderId)
            resultState.value.value = it
        }.onFailure { error.value = it }
    }
}
