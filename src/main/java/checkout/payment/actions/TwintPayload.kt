/*
 * Holds a Twint string payload as a PaymentActionBase subtype with a fixed serial name.
 */
package checkout.payment.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Twint")
class TwintPayload(val payload: String) : PaymentActionBase()
