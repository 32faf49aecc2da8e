package checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.tgtg.model.remote.item.response.BasicItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The checkout sheet for an item. Checkout itself comes with the checkout screens; this opens
 * the sheet with the item it is for and tells [onDismiss] when it closes.
 */
class CheckoutBottomSheet : BottomSheetDialogFragment() {
    var item: BasicItem? = null
    var onDismiss: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = item?.information?.name
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    companion object {
        fun newInstance(item: BasicItem, enterFrom: String?, returnUrl: String, fillerType: String?, onDismiss: () -> Unit): CheckoutBottomSheet =
            CheckoutBottomSheet().also {
                it.item = item
                it.onDismiss = onDismiss
                it.arguments = Bundle().apply {
                    putString("enter_from", enterFrom)
                    putString("return_url", returnUrl)
                    putString("fillerType", fillerType)
                }
            }
    }
}
