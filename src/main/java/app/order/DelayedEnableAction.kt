/*
 * Sets the delayed-enabled flag to true after a 3000 ms pause, unless cancelled first.
 */
package app.order

import kotlinx.coroutines.delay

suspend fun delayedEnableAction(viewModel: OrderViewModel) {
                        delay(3000)
                        viewModel.delayedEnabled.value = true
                    }
