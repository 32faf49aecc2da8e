/*
 * Serializable PaymentMethod plus enabled flag; without @SerialName its serial name is the
 * qualified class name.
 */
package checkout.payment.actions

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class PaymentMethodWithFlag(
  @Contextual val method: PaymentMethod,
  val enabled: Boolean
) : PaymentActionBase()
