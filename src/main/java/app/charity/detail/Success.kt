/*
 * Loaded detail state, carrying the charity item's products.
 */
package app.charity.detail

import app.model.Product

internal data class Success(
    val products: List<Product>
) : DetailState()
