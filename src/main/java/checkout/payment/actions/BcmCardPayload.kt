/*
 * Carries an Adyen PaymentMethod as a serializable PaymentActionBase subtype.
 */
package checkout.payment.actions

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This SerialName, not the class name, is written as the class's serial name.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.BcmCard")
class BcmCardPayload(@Contextual val method: PaymentMethod) : PaymentActionBase()
