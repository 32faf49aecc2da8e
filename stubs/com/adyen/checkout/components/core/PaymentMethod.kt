// Stand-in for Adyen checkout's PaymentMethod (Adyen isn't served): the method's type and name.
package com.adyen.checkout.components.core

open class PaymentMethod(var type: String? = null, var name: String? = null)
