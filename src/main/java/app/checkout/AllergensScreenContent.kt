/*
 * Renders the allergens step of checkout from the fragment's view model. It sends the user to the
 * error route whenever an error is present, and it hands the current item, its allergens info and
 * fragment-backed callbacks to AllergensScreen.
 */
package app.checkout

import allergens.AllergensScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

class AllergensScreenContent(val fragment: CheckoutFragment) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val error by fragment.viewModel.errorState.collectAsState()
        // Keyed on the error value, so navigation runs again only when the error changes, not on
        // every recomposition.
        LaunchedEffect(error) {
            if (error != null) {
                fragment.navController?.navigate(CheckoutRoute.ERROR_VIEW.route)
            }
        }
        val onClose = remember(fragment) { CheckoutAction(fragment, 0) }
        val onContinue = remember(fragment) { CheckoutAction(fragment, 1) }
        val item = fragment.viewModel.currentItem()
        val allergensInfo = fragment.viewModel.currentItem()?.information?.allergensInfo
        val onLinkClicked = remember(fragment) { OnLinkClickedReference(fragment, 0) }
        AllergensScreen(onClose, onContinue, item, allergensInfo, onLinkClicked)
    }
}
