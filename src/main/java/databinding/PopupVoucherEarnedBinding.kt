/*
 * Inflates the voucher-earned popup and binds only its close button, looked up once in inflate.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class PopupVoucherEarnedBinding(private val rootView: View, val closeButton: Button) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PopupVoucherEarnedBinding {
            // With attachToParent true and a parent, root is that parent and the button is found
            // under it.
            val root = inflater.inflate(R.layout.popup_voucher_earned, parent, attachToParent)
            return PopupVoucherEarnedBinding(root, root.findViewById(R.id.closeButton))
        }
    }
}
