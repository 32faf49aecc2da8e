/*
 * Runnable that returns the flow to donation or checkout, depending on the view model, and then
 * reports a problem. Mode 0 logs a missing payment provider and shows a dialog, while other modes
 * show a message through the fragment.
 */
package app.checkout

import app.compose2.AlertDialogBuilder

class PaymentProviderTask(val fragment: CheckoutFragment, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Skips everything once the fragment is no longer added, since requireActivity and
                // requireView would throw without a host.
                if (fragment.isAdded) {
                    if (fragment.viewModel.isDonation) {
                        fragment.navController?.navigate(CheckoutRoute.DONATION.route)
                    } else {
                        fragment.navController?.navigate(CheckoutRoute.CHECKOUT.route)
                    }
                    // No dialog is built while the activity is finishing, though the navigation
                    // above has already happened.
                    if (!fragment.requireActivity().isFinishing) {
                        fragment.logError("no payment provider installed")
                        AlertDialogBuilder(fragment.requireActivity()).apply {
                            setTitle(2132018403)
                            setMessage(2132018402)
                            setPositiveButton(android.R.string.ok)
                            cancelable = true
                            setView(fragment.requireView())
                        }.show()
                    }
                }
            }
            else -> {
                if (fragment.isAdded) {
                    if (fragment.viewModel.isDonation) {
                        fragment.navController?.navigate(CheckoutRoute.DONATION.route)
                    } else {
                        fragment.navController?.navigate(CheckoutRoute.CHECKOUT.route)
                    }
                    fragment.showMessage(2132018726, 2132018725)
                }
            }
        }
    }
}
