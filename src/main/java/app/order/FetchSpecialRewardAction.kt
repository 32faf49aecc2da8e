/*
 * Fetches a special reward by id under a loading flag and stores it on success. A failed result
 * leaves the previous reward unchanged.
 */
package app.order

suspend fun fetchSpecialRewardAction(viewModel: OrderViewModel, specialRewardId: String) {
                                    viewModel.isLoading.value = true

                                    viewModel.torlaNiaRepository.fetchSpecialReward(specialRewardId).onSuccess { reward ->
                                        viewModel.specialReward.value = reward
                                    }

                                    viewModel.isLoading.value = false
                                }
