/*
 * Loads invitation data by one of two paths. A known invitationId goes to the invitation
 * repository and returns early. Otherwise an invite id from getInviteId is fetched, and on success
 * the invitation is stored and its state is loaded by external id.
 */
package app.order

import app.error.CancelOrderError

suspend fun fetchInvitationAction(viewModel: OrderViewModel) {
                                // The early return keeps the second path from running, and here
                                // isLoading is only cleared, never set.
                                if (viewModel.invitationId != null) {
                                    viewModel.invitationRepository.loadInvitation(viewModel.invitationId!!)
                                    viewModel.isLoading.value = false
                                    return
                                }

                                // With no invite id nothing happens, and isLoading keeps its
                                // current value.
                                viewModel.getInviteId()?.let { inviteId ->
                                    viewModel.isLoading.value = true

                                    viewModel.inviteRepository.getInvitation(inviteId).onSuccess { invitation ->
                                        viewModel.invitation.value = invitation
                                        // Load the invitation state
                                        viewModel.loadInvitationState(invitation.externalId)
                                    }.onFailure { error ->
                                        if (error is CancelOrderError && error.code == "ENTITY_NOT_FOUND_IN_REGION") {
                                            viewModel.notFoundInRegion.value = true
                                        } else {
                                            viewModel.errors.emit(error)
                                        }
                                        // Loading is cleared here only on failure; on success it
                                        // stays set after loadInvitationState.
                                        viewModel.isLoading.value = false
                                    }
                                }
                            }
