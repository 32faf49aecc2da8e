// Stand-in for Adyen checkout's Action and AwaitAction (Adyen isn't served): an action the provider
// asks the app to carry out, by its type and payment data.
package com.adyen.checkout.components.core.action

open class Action(var type: String? = null, var paymentData: String? = null)

class AwaitAction : Action()
