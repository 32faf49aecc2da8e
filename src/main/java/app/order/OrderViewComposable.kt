/*
 * Renders the order_view destination: a 40 dp spacer, the order screen, then either the invitation
 * screen or the order popups, and the accept invitation sheet while the loading flag is set. Which
 * branch shows depends on orderFlow, invitationFlow and the invitationFromDeeplink entry in the
 * view model's saved state handle. Screen analytics events are sent from LaunchedEffect keyed on
 * Unit, so each fires when its branch enters composition, not on every recomposition.
 */
package app.order

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import analytics.AnalyticsEvent
import app.checkout.CheckoutFragment
import app.needtoknow.OrderViewComposable_Extensions
import app.sheet.HideSheetAction
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope

@Composable
fun OrderViewComposable(activity: SurpriseBagOrderActivity, orderState: MutableState<Order?>, reservationOrderState: MutableState<Order?>, invitationState: MutableState<Invitation?>, collectionOrderState: MutableState<Order?>, donationOrderState: MutableState<Order?>, shareOrderState: MutableState<Order?>, errorState: MutableState<Throwable?>, loadingFlag: MutableState<Boolean>, navController: CheckoutFragment, coroutineScope: CoroutineScope, orderFlow: State<Order?>, invitationFlow: State<InvitationFromDeeplinkResponse?>, navActions: NavHostController, needToKnowVisible: State<NeedToKnowUiState>) {
    Spacer(Modifier.height(40.dp))
    activity.OrderScreen(orderFlow.value, orderState, reservationOrderState, invitationState, collectionOrderState, donationOrderState, shareOrderState, errorState, navActions)
    // Nothing below is shown until either the order or the deeplink invitation response has
    // arrived.
    if (orderFlow.value != null || invitationFlow.value != null) {
        val invitationFromDeeplink = activity.viewModel.savedStateHandle.get<String>("invitationFromDeeplink")
        // The invitation screen is shown only when a deeplink invitation string was saved and no
        // order has loaded yet; for example, a saved string with a null order shows
        // InvitationScreen, and once the order arrives the popups replace it.
        if (invitationFromDeeplink != null && orderFlow.value == null) {
            activity.InvitationScreen(loadingFlag)
            LaunchedEffect(Unit) {
                activity.viewModel.sendEvent(AnalyticsEvent.SCREEN_COLLECTION_INVITATION_RECEIVED, null)
            }
        } else if (orderFlow.value != null) {
            orderFlow.value?.let { order ->
                activity.OrderPopups(order, invitationState, orderState, reservationOrderState, collectionOrderState, shareOrderState, errorState, navActions)
            }
        }
        // The sheet stays shown while loadingFlag is true; HideSheetAction receives the same flag.
        if (loadingFlag.value) {
            val info = invitationFlow.value?.allergensInfo
            val needToKnowState = needToKnowVisible.value
            // These remember keys rebuild the callbacks only when the activity, or the scope and
            // controller, change; invitationState and loadingFlag stay as captured in the first
            // composition that built them.
            val onAction = remember(activity) { InvitationSheetAction(activity, invitationState, 6) }
            val onCallback = remember(activity) { OrderActivityHandler(activity, 4) }
            val onHide = remember(coroutineScope, navController) { HideSheetAction(coroutineScope, navController, loadingFlag, 5) }
            OrderViewComposable_Extensions.showAcceptInvitationSheet(navController, onAction, onCallback, onHide, info, needToKnowState)
            LaunchedEffect(Unit) {
                activity.viewModel.sendEvent(AnalyticsEvent.SCREEN_NEED_TO_KNOW, null)
            }
        }
    }
}
