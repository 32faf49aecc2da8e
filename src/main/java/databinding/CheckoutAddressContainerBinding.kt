package databinding

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** checkout_address_container: the container the parcel address form's fragment goes in. */
class CheckoutAddressContainerBinding(private val rootView: FragmentContainerView, val container: FragmentContainerView) : ViewBinding {
    override fun getRoot(): View = rootView
}
