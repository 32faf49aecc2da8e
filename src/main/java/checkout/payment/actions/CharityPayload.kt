/*
 * Carries the app's PaymentMethods as a serializable PaymentActionBase subtype.
 */
package checkout.payment.actions

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without Contextual, method is encoded by its own generated serializer.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Charity")
class CharityPayload(val method: PaymentMethods) : PaymentActionBase()
