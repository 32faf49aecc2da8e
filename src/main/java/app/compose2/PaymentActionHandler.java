/*
 * Callback that receives a payment provider, the checkout action to handle, and a
 * provider-specific payload.
 */
package app.compose2;

import com.adyen.checkout.components.core.action.Action;
import com.app.tgtg.model.remote.order.response.PaymentProvider;
import com.app.tgtg.model.remote.payment.SatispayPayload;

public abstract interface PaymentActionHandler {
   void onPaymentAction(PaymentProvider provider, Action action, SatispayPayload satispayPayload);
}
