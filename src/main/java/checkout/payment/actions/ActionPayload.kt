/*
 * Wraps an Adyen Action as a serializable PaymentActionBase subtype.
 */
package checkout.payment.actions

import com.adyen.checkout.components.core.action.Action
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * With no SerialName given, the serial name defaults to the class name.
 */
@Serializable
class ActionPayload(@Contextual val action: Action) : PaymentActionBase()
