// Stand-in for the payment providers the checkout hands a payment to (Adyen's drop-in and Google
// Pay), which aren't served: every payment is answered unpaid, unless a test's own call sets
// [answerPaid].
package payments

import checkout.payment.actions.PaymentActionBase

object PaymentSheet {
    @Volatile
    @JvmStatic
    var answerPaid: Boolean = false

    /** Whether the provider took the payment of [minorUnits] asked by [action]. */
    fun pay(action: PaymentActionBase, minorUnits: Int): Boolean = answerPaid
}
