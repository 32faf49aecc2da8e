/*
 * Binds the flash-sales logo's store image, either to a view that already exists or to one that
 * inflate creates.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** The flash-sales logo: the store's logo in its frame. */
class LayoutFlashSalesLogoBinding(private val rootView: View, val ivStoreLogo: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutFlashSalesLogoBinding = LayoutFlashSalesLogoBinding(view, view.findViewById(R.id.ivStoreLogo))

        /**
         * The inflater returns the new layout's root, or parent when attaching to a non-null
         * parent; bind searches either one for the logo.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutFlashSalesLogoBinding =
            bind(inflater.inflate(R.layout.layout_flash_sales_logo, parent, attachToParent))
    }
}
