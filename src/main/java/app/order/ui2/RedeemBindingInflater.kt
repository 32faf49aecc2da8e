/*
 * Supplies the inflate step for the redeem bottom sheet as a three-argument function that also
 * describes itself as a reference to OrderRedeemBottomSheetBinding.inflate.
 */
package app.order.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.tgtg.R
import app.databinding.OrderRedeemBottomSheetBinding

import kotlin.jvm.internal.FunctionReferenceImpl

/** Inflate the bottom sheet binding view. */
object RedeemBindingInflater : FunctionReferenceImpl(
    3,
    OrderRedeemBottomSheetBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/obnedor/databinding/OrderRedeemBottomSheetBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): OrderRedeemBottomSheetBinding {
        // Inflation always passes false, so the view is attached at most once, by the addView
        // below. attachToParent true with a null container throws through !!.
        val view: View = inflater.inflate(R.layout.order_redeem_bottom_sheet, container, false)
        if (attachToParent) container!!.addView(view)
        return OrderRedeemBottomSheetBinding.bind(view)
    }
}
