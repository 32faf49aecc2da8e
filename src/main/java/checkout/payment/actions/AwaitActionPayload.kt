/*
 * Carries an Adyen AwaitAction as a serializable PaymentActionBase subtype.
 */
package checkout.payment.actions

import com.adyen.checkout.components.core.action.AwaitAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Contextual action needs its serializer registered in the serializers module at runtime.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.AwaitActionAction")
class AwaitActionPayload(@Contextual val action: AwaitAction) : PaymentActionBase()
