/*
 * Builds the navigation graph of the surprise bag order screen as a function over NavGraphBuilder
 * and registers four routes. The order_view route renders OrderViewComposable with every state,
 * flow and controller that this object holds. The other three routes use NavCloseLambda, imported
 * under three aliases, and each is given either the navigation host or the activity plus a number.
 * Route strings with braces declare the order_id and charity_item_id path arguments.
 */
package app.order

import app.checkout.CheckoutFragment
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.badges.NavCloseLambda as ShareLambda
import app.badges.NavCloseLambda as DonationLambda
import app.badges.NavCloseLambda as CollectionLambda

 class SurpriseBagNavGraph(private val activity: SurpriseBagOrderActivity, private val orderState: MutableState<Order?>, private val reservationState: MutableState<Order?>, private val invitationState: MutableState<Invitation?>, private val collectionState: MutableState<Order?>, private val donationState: MutableState<Order?>, private val shareState: MutableState<Order?>, private val errorState: MutableState<Throwable?>, private val loadingState: MutableState<Boolean>, private val navController: CheckoutFragment, private val coroutineScope: CoroutineScope, private val orderFlow: State<Order?>, private val invitationFlow: State<InvitationFromDeeplinkResponse?>, private val navActions: NavHostController, private val needToKnowState: State<NeedToKnowUiState>) : (NavGraphBuilder) -> Unit {
       override operator fun invoke(navGraph: NavGraphBuilder) {
           // The fields are copied into numbered locals before the lambda is built. The numbering
           // does not follow OrderViewComposable's parameter order, so each local is matched by
           // position in the call below.
           val orderState1 = orderState
           val orderState2 = reservationState
           val orderState3 = invitationState
           val orderState4 = orderFlow
           val orderState5 = collectionState
           val orderState6 = donationState
           val orderState7 = shareState
           val orderState8 = errorState
           val orderState9 = loadingState
           val orderState10 = navController
           val orderState11 = coroutineScope
           val orderState12 = invitationFlow
           val orderState13 = navActions
           val orderState14 = needToKnowState
           // Argument order matters here. orderState5 (collectionState) must land on
           // collectionOrderState, and orderState4 (orderFlow) goes twelfth. The
           // MutableState<Order?> arguments share a type, so swapping collection, donation or
           // share would still compile but would bind the wrong order.
           navGraph.composable("order_view", content = { OrderViewComposable(activity, orderState1, orderState2, orderState3, orderState5, orderState6, orderState7, orderState8, orderState9, orderState10, orderState11, orderState4, orderState12, orderState13, orderState14) })
           // All three routes use the same NavCloseLambda class under different aliases; only the
           // first argument and the number differ between them.
           navGraph.composable("share_reservation/{order_id}", content = ShareLambda(navActions, 5))
           navGraph.composable("successful_collection", content = CollectionLambda(activity, 2))
           navGraph.composable("donation_item/{charity_item_id}", content = DonationLambda(navActions, 6))
       }
}
