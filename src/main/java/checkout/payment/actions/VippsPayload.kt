/*
 * Holds a Vipps string payload as a PaymentActionBase subtype with a fixed serial name.
 */
package checkout.payment.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Vipps")
class VippsPayload(val payload: String) : PaymentActionBase()
