package checkout.payment.actions

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Serializable

/** A step of a payment: what the provider is asked or answered, or how it failed. */
@Serializable
sealed class PaymentActionBase

/** The payment failed; [reason] as the provider or backend gave it. */
@Serializable(with = FailedSerializer::class)
class Failed(val reason: String?) : PaymentActionBase()

/** A payment through Google Pay with its method. */
@Serializable(with = GooglePaySerializer::class)
class GooglePay(val method: PaymentMethod) : PaymentActionBase()

/** A price specification as the payment steps carry it. */
abstract class PriceSpecificationBase
