package C6

import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import E6.OrderIssueType
import kotlinx.coroutines.launch

/**
 * An order of the contact form's list was tapped. For a delivery issue the order is the one the
 * message is about and the e-mail to answer to is asked next; otherwise the user asks to cancel
 * it: the cancel popup follows, or the error when the order can no longer be cancelled.
 */
fun onContactOrderClick(activity: ContactUsActivity, briefOrder: BriefOrder) {
    val viewModel = activity.viewModel
    viewModel.selectedOrder = briefOrder
    if (viewModel.orderDetails?.issueType == OrderIssueType.DELIVERY_ISSUE) {
        activity.showEmailConfirmation()
        return
    }
    viewModel.isLoading.setValue(true)
    viewModel.viewModelScope.launch {
        val result = runCatching { viewModel.cancelOrder(briefOrder.orderId) }
        viewModel.isLoading.setValue(false)
        result.onSuccess { viewModel.popupState.setValue(PopupState.CANCELLED) }
            .onFailure { viewModel.cancelError.setValue(it) }
    }
}
