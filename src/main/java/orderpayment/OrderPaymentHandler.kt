/*
 * Holds the order API service, event tracking and payment actions side by side; the class body is
 * empty and adds no behaviour.
 */
package orderpayment

import api.OrderApiService
import payment.PaymentActions
import tracking.EventTrackingManager

class OrderPaymentHandler(
    val orderApiService: OrderApiService,
    val eventTrackingManager: EventTrackingManager,
    val paymentActions: PaymentActions,
)
