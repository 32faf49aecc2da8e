/*
 * Carries a plain string payload as a serializable PaymentActionBase subtype under a fixed serial
 * name.
 */
package checkout.payment.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.BcmMobile")
class BcmMobilePayload(val payload: String) : PaymentActionBase()
