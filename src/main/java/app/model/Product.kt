package app.model

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

/**
 * One product a charity asks for.
 */
@Serializable
data class Product(
    val name: String,
    val quantity: Int = 1,
    val price: Price? = null,
)
