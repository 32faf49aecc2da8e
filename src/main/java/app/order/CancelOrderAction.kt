/*
 * Cancels an order through the repository and acts on the returned state. On success it removes
 * the order locally, updates both the observed and the stored order state, and sends two analytics
 * events. On the known failure states it still removes the order and emits an error with a fixed
 * code. A loading flag is raised around the whole call.
 */
package app.order

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.error.CancelOrderError
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

suspend fun cancelOrderAction(viewModel: OrderViewModel, order: Order) {
                            // Paired with the reset at the end, which runs after any branch and
                            // also after a null result.
                            viewModel.isLoading.value = true

                            val cancelResult = viewModel.orderRepository.cancelOrder(order.orderId)
                            // A null result skips every branch, so nothing is removed or emitted
                            // and only the loading flag is reset.
                            cancelResult?.let { result ->
                                when (result) {
                                    CancelOrderState.SUCCESS -> {
                                        viewModel.removeOrder(order.orderId)

                                        viewModel.orderRepository.onOrderCancelled(order.orderId, order.calendarEventId)

                                        // Sets the observed state and writes the same CANCELLED
                                        // value to the brief-order store, so the screen and stored
                                        // copy agree.
                                        viewModel.orderState.value = OrderState.CANCELLED
                                        viewModel.briefOrderDao.updateOrderState(OrderState.CANCELLED, order.orderId)

                                        // Track other purchase cancellation
                                        viewModel.eventTracking.trackEvent(
                                            event = AnalyticsEvent.OTHER_PURCHASE_CANCELLED,
                                            params = hashMapOf(
                                                AnalyticsParam.ITEM_ID to order.itemId?.value,
                                                AnalyticsParam.STORE_ID to order.storeId.value,
                                                AnalyticsParam.ITEM_TYPE to order.orderTypeMappedToItemTypeForTracking(),
                                            )
                                        )

                                        // Track core purchase cancellation
                                        viewModel.eventTracking.trackEvent(
                                            event = AnalyticsEvent.CORE_PURCHASE_CANCELLED,
                                            params = hashMapOf(
                                                AnalyticsParam.STORE_NAME to order.storeNameAndBranch,
                                            ),
                                        )
                                    }

                                    // Already-cancelled and deadline-exceeded results both remove
                                    // the order from the list. They then report the failure with a
                                    // fixed code and no other details.
                                    CancelOrderState.ALREADY_CANCELLED -> {
                                        viewModel.removeOrder(order.orderId)
                                        viewModel.errors.emit(CancelOrderError("CANCEL_FAILED_ALREADY_CANCELLED", null, null, null))
                                    }

                                    CancelOrderState.CANCEL_DEADLINE_EXCEEDED -> {
                                        viewModel.removeOrder(order.orderId)
                                        viewModel.errors.emit(CancelOrderError("CANCEL_FAILED_DEADLINE_EXCEEDED", null, null, null))
                                    }

                                    else -> {
                                        // Any other state also removes the order, but only after
                                        // emitting a plain exception.
                                        viewModel.errors.emit(Exception("OrderId is null"))
                                        viewModel.removeOrder(order.orderId)
                                    }
                                }
                            }
                            viewModel.isLoading.value = false
                        }
