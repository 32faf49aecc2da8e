/*
 * Returns the enabled flag from the first settings emission, with null read as false.
 */
package app.order

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun booleanQueryAction(viewModel: OrderViewModel): Boolean {
                        return viewModel.settings.data.map { it.isEnabled }.first() ?: false
                    }
