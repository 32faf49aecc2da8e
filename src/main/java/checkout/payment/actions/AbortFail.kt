/*
 * Serializable failure action holding an AbortState; the explicit serial name, not this package,
 * identifies it in encoded form.
 */
package checkout.payment.actions

import com.app.tgtg.model.remote.order.AbortState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Abort")
class AbortFail(val state: AbortState) : PaymentActionBase()
