/*
 * Builds the checkout navigation graph in two passes, chosen by mode. Mode 0 picks a start route
 * from the current item and opens a nested graph named checkout_flow. The contents of that graph
 * come from a second instance of this builder in another mode. That instance registers one
 * composable per checkout route. Each composable shares the same fragment, and some also share the
 * navigation state and the boolean holder.
 */
package app.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.app.tgtg.model.remote.item.response.ItemType

class CheckoutNavBuilder(
    val fragment: CheckoutFragment,
    val navState: State<Any?>,
    val stateHolder: MutableState<Boolean>,
    val mode: Int
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        when (mode) {
            0 -> {
                val itemType = fragment.viewModel.currentItem()?.itemType
                // The first screen of the flow depends on the kind of item being checked out
                val initialPage = when (itemType) {
                    ItemType.MAGICBAG -> CheckoutRoute.CHECKOUT.route
                    // Fashion bags open on allergens only when the view model asks for them.
                    // Otherwise they go straight to checkout.
                    ItemType.FASHIONBAG -> if (fragment.viewModel.showAllergens) CheckoutRoute.ALLERGENS.route else CheckoutRoute.CHECKOUT.route
                    else -> if (fragment.viewModel.isDonation) CheckoutRoute.DONATION.route else CheckoutRoute.ALLERGENS.route
                }

                builder.navigation(
                    startDestination = initialPage,
                    route = "checkout_flow",
                    builder = CheckoutNavBuilder(fragment, navState, stateHolder, 1)
                )
            }
            else -> {
                val allergensContent = AllergensScreenContent(fragment)
                builder.composable(CheckoutRoute.ALLERGENS.route) { allergensContent(this, it) }
                val charityContent = NavScreenContent(fragment, 0)
                builder.composable(CheckoutRoute.CHARITY.route) { charityContent(this, it) }
                // The checkout and donation screens are the only ones given navState and
                // stateHolder.
                val checkoutContent = CheckoutContent(stateHolder, navState, fragment)
                builder.composable(CheckoutRoute.CHECKOUT.route) { checkoutContent(this, it, currentComposer, 0) }
                val parcelAddressContent = NavScreenContent(fragment, 1)
                builder.composable(CheckoutRoute.PARCEL_ADDRESS_ENTRY.route) { parcelAddressContent(this, it) }
                val errorContent = ErrorScreenContent(fragment)
                builder.composable(CheckoutRoute.ERROR_VIEW.route) { errorContent(this, it) }
                val donationContent = DonationScreenContent(fragment, 0, navState, stateHolder)
                builder.composable(CheckoutRoute.DONATION.route) { donationContent(this, it) }
            }
        }
    }
}
