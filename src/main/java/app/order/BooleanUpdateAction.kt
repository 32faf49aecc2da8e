/*
 * Passes the new boolean straight to the badge manager's enabled setting.
 */
package app.order

suspend fun booleanUpdateAction(viewModel: OrderViewModel, updated: Boolean) {
                            viewModel.badgeManager.setEnabled(updated)
                        }
