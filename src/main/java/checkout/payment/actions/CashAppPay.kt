/*
 * Serializable payment action wrapping one PaymentMethod under a fixed serial name.
 */
package checkout.payment.actions

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Needs a PaymentMethod serializer registered in the serializers module.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.CashAppPay")
class CashAppPay(@Contextual val method: PaymentMethod) : PaymentActionBase()
