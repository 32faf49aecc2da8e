package charity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.app.tgtg.model.remote.OrderId
import documents.DocumentFileManager

/** A charity order's screen state: the order it shows and its downloadable documents. */
class CharityOrderViewModel(application: Application, val savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {
    val fileManager = DocumentFileManager(application)

    val orderId: OrderId? get() = savedStateHandle.get<OrderId>("ORDERID")

    /** The name the order's document is stored under. */
    fun documentName(): String = "order_" + (orderId?.value ?: "")
}
