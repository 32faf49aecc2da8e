/*
 * Hides the checkout fragment, suspends for 500 milliseconds, and then sets the loading flag to
 * false, so the flag drops only after the pause.
 */
package app.order

import app.checkout.CheckoutFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

 class ClearFlagAfterDelay(private val flowController: CheckoutFragment, private val loadingFlag: MutableState<Boolean>) {
       suspend operator fun invoke(scope: CoroutineScope) {
           flowController.hide()
           delay(500)
           this@ClearFlagAfterDelay.loadingFlag.value = false
       }
}
