/*
 * Loads an invitation by deeplink id and routes the view model by its state and by whether the
 * current user sent or received it. Loading is set before the request and cleared on both success
 * and failure.
 */
package app.order

import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.error.CancelOrderError
import com.app.tgtg.model.remote.invitation.InvitationState
import kotlinx.coroutines.launch

internal suspend fun OrderViewModel.fetchInvitationFromDeeplink(
  deeplinkId: String,
) {
  loading.value = true
  val resource = repository.fetchInvitationFromDeeplink(
    deeplinkId = deeplinkId,
  )
  resource.onSuccess { invitationResponse ->
    when {
      // Branch order matters: a pending invitation sent by the current user opens its related
      // entity before the general pending case can store it.
      invitationResponse.invitation?.state == InvitationState.PENDING && invitationResponse.invitation.sender == session.user.userId -> openRelatedEntity(invitationResponse.invitation.relatedEntityId)
      invitationResponse.invitation?.state == InvitationState.PENDING -> this@fetchInvitationFromDeeplink.invitationResponse.value = invitationResponse
      invitationResponse.invitation?.recipient == session.user.userId -> {
        val invitationId = invitationResponse.invitation.id
        // Launched separately, so loading clears without waiting for the reminder to be cancelled.
        viewModelScope.launch {
          cancelReminder(invitationId = invitationId, false)
        }
        invitationDialogShown = false
        invitationPending = false
      }
      invitationResponse.invitation?.sender == session.user.userId -> openRelatedEntity(invitationResponse.invitation.relatedEntityId)
      else -> {
        showInvitation.value = true
        trackEvent(event = AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED)
      }
    }
    loading.value = false
  }.onFailure { error ->
    when (error) {
      is CancelOrderError if error.code == "ENTITY_NOT_FOUND_IN_REGION" -> {
        notFoundInRegion.value = true
        trackEvent(event = AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED)
      }
      is CancelOrderError if error.code == "ENTITY_NOT_FOUND" -> showInvitation.value = true
      else -> errors.emit(error)
    }
    loading.value = false
  }
}
