/*
 * Serializable holder for PaymentMethods; its serial name defaults to the qualified class name.
 */
package checkout.payment.actions

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.Serializable

@Serializable
class PaymentMethodsHolder(val method: PaymentMethods) : PaymentActionBase()
