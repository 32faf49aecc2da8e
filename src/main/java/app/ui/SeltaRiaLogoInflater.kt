/*
 * Inflates the flash-sales logo layout into its view binding, and also serves as a three-argument
 * function reference to LayoutFlashSalesLogoBinding.inflate.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.R
import databinding.LayoutFlashSalesLogoBinding
import functions.BindingInflater
import kotlin.jvm.internal.FunctionReferenceImpl

object SeltaRiaLogoInflater : FunctionReferenceImpl(
    3,
    LayoutFlashSalesLogoBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/obnedor/databinding/LayoutFlashSalesLogoBinding;",
    0
), BindingInflater<LayoutInflater, ViewGroup?, Boolean, Any?> {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, bl: Boolean): LayoutFlashSalesLogoBinding {
        // Always inflates with attachToRoot false, then adds the view to viewGroup only when bl is
        // true; that path needs a non-null viewGroup, or the !! throws.
        val inflateLayout = inflater.inflate(R.layout.layout_flash_sales_logo, viewGroup, false)
        if (bl) {
            viewGroup!!.addView(inflateLayout)
        }
        val factory = LayoutFlashSalesLogoBinding.bind(inflateLayout)
        return factory
    }
}
