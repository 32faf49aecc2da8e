package app.order

import kotlinx.coroutines.CoroutineScope

/** Loads the order an accepted invitation [invitationId] hands over, as the screen's order. */
class FetchInvitationOrder(private val viewModel: OrderViewModel, private val invitationId: String, private val showLoading: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (showLoading) viewModel.loading.value = true
        viewModel.invitationRepository.fetchInvitationOrder(invitationId)
            .onSuccess { viewModel.setOrder(it) }
            .onFailure { viewModel.errors.emit(it) }
        viewModel.loading.value = false
    }
}

/** What AcceptInvitation puts in navigateBack while it runs, and once it failed. */
object Loading

object Handled
