/*
 * Serializable Blik action wrapping a PaymentMethod.
 */
package checkout.payment.actions

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * PaymentMethod needs a contextual serializer registered in the serializers module, or encoding
 * fails.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Blik")
class BlikPayment(@Contextual val method: PaymentMethod) : PaymentActionBase()
