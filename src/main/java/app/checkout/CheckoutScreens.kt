/*
 * Holds two screen bodies for the checkout navigation graph, each invoked with the animation scope
 * and back stack entry. The error screen follows the view model's payment state. The donation
 * screen reuses CheckoutContent with the fragment's shared navigation and overlay state.
 */
package app.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import checkout.payment.actions.Failed
import com.app.tgtg.R

/** The failure step: why the payment failed, and a button that closes the sheet. */
class ErrorScreenContent(val fragment: CheckoutFragment) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // collectAsState recomposes the screen whenever paymentState changes.
        val state by fragment.viewModel.paymentState.collectAsState()
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.checkout_error_title))
            // Only a Failed state has a reason; any other state shows an empty line.
            Text((state as? Failed)?.reason.orEmpty())
            Button(onClick = { fragment.dismissAllowingStateLoss() }) { Text(stringResource(R.string.checkout_close)) }
        }
    }
}

/** The donation step: the checkout of a donation, with the same price, quantity and pay. */
class DonationScreenContent(
    val fragment: CheckoutFragment,
    val mode: Int,
    val navState: State<Any?>,
    val stateHolder: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // CheckoutContent gets the same state holder, back stack state and fragment as the other
        // steps, and its result is invoked with the current composer.
        CheckoutContent(stateHolder, navState, fragment)(scope, entry, currentComposer, 0)
    }
}
