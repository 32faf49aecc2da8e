/*
 * Serializable failure action carrying a Throwable, which needs a contextual serializer registered
 * in the module.
 */
package checkout.payment.actions

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Thrown")
class Thrown(@Contextual val throwable: Throwable) : PaymentActionBase()
