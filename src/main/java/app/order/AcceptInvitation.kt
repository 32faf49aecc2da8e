/*
 * Accepts an invitation by fetching it through the view model's invitation repository by its
 * external id, then updates the view model's shared state. On success it clears the pending flag,
 * publishes the fetched invitation, starts a separate coroutine that loads the related order, and
 * sends two analytics events. On failure it raises the notFound flag for a missing entity or emits
 * the error, then resets the loading flag. navigateBack goes to Loading first and is set to
 * Handled only on the failure path.
 */
package app.order

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.error.CancelOrderError
import com.app.tgtg.model.remote.invitation.Invitation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

 class AcceptInvitation(private val viewModel: OrderViewModel, private val invitation: Invitation) {
       suspend operator fun invoke(scope: CoroutineScope) {
           this@AcceptInvitation.viewModel.navigateBack.value = Loading;
           val result = this@AcceptInvitation.viewModel.invitationRepository.fetchInvitation(this@AcceptInvitation.invitation.externalId);
           result.onSuccess { acceptedInvitation ->
               this@AcceptInvitation.viewModel.invitationPending = false;
               this@AcceptInvitation.viewModel.invitationFlow.value = acceptedInvitation;
               val id = acceptedInvitation.id;
               // The order fetch runs in viewModelScope rather than the scope passed in, so it is
               // tied to the view model's lifetime and not to the caller's coroutine.
               this@AcceptInvitation.viewModel.viewModelScope.launch {
                   FetchInvitationOrder(this@AcceptInvitation.viewModel, id, true).invoke(this)
               }
               this@AcceptInvitation.viewModel.sendEvent(AnalyticsEvent.ACTION_INVITATION_ACCEPTED, mapOf(AnalyticsParam.ORDER_ID to acceptedInvitation.relatedEntityId));
               this@AcceptInvitation.viewModel.sendEvent(AnalyticsEvent.BRAZE_ACTION_DELEGATION_COLLECTOR_ACCEPTED, null);
           }
           // After a success exceptionOrNull is null, so the method returns here and leaves
           // loadingFlag and navigateBack as they are.
           val exceptionOrNull = result.exceptionOrNull() ?: return;
           // Only a CancelOrderError whose code is exactly ENTITY_NOT_FOUND counts as not found;
           // any other code or exception type goes to errorEvents.
           if (exceptionOrNull is CancelOrderError && exceptionOrNull.code == "ENTITY_NOT_FOUND") {
               this@AcceptInvitation.viewModel.notFound.value = true;
           } else {
               this@AcceptInvitation.viewModel.errorEvents.emit(exceptionOrNull);
           }
           this@AcceptInvitation.viewModel.loadingFlag.value = false;
           this@AcceptInvitation.viewModel.navigateBack.value = Handled;
       }
}
