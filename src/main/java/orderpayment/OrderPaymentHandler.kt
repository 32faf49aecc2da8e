package orderpayment

import orderapi.OrderApiService
import payment.PaymentActions
import tracking.EventTrackingManager

class OrderPaymentHandler(
    val orderApiService: OrderApiService,
    val eventTrackingManager: EventTrackingManager,
    val paymentActions: PaymentActions,
)
