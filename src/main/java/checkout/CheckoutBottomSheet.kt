/*
 * Wraps the checkout sheet so its opener can react when it closes. newInstance reuses the base
 * factory's arguments bundle and stores the callback, which onDismiss calls after the base class
 * has handled the dismissal.
 */
package checkout

import android.content.DialogInterface
import app.checkout.CheckoutFragment
import com.app.tgtg.model.remote.item.response.BasicItem

/** The checkout sheet (CheckoutFragment) for an item; tells [onDismiss] when it closes. */
class CheckoutBottomSheet : CheckoutFragment() {
    /**
     * Defaults to doing nothing, so a sheet built without newInstance can still be dismissed.
     */
    var onDismiss: () -> Unit = {}

    override fun onDismiss(dialog: DialogInterface) {
        // The base class's dismiss handling runs before the opener is told.
        super.onDismiss(dialog)
        onDismiss()
    }

    companion object {
        fun newInstance(item: BasicItem, enterFrom: String?, returnUrl: String, fillerType: String?, onDismiss: () -> Unit): CheckoutBottomSheet =
            CheckoutBottomSheet().also {
                // Only the bundle built by the base factory is kept; the instance it returns is
                // discarded.
                it.arguments = CheckoutFragment.newInstanceWithReturnUrl(item, enterFrom, returnUrl, null).arguments
                it.onDismiss = onDismiss
            }
    }
}
