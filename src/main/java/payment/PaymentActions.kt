/*
 * An empty class with no state and no declared members.
 */
package payment

class PaymentActions
