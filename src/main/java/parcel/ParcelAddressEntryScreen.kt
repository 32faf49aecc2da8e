/*
 * Embeds an XML layout in Compose and puts the checkout address fragment inside it. The hosting
 * fragment is found from the current view, the layout is inflated through the given binding
 * reference, and a child-fragment transaction replaces the layout's container with a new address
 * fragment.
 */
package parcel

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.checkout.ParcelAddressFormReference
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

/** The parcel address step: the form's container, with the address form fragment put in it. */
@Composable
fun ParcelAddressEntryScreen(content: ParcelAddressFormReference, onResult: (Any?) -> Unit) {
    // This composable must sit inside a fragment's view hierarchy, because findFragment throws
    // when there is no fragment.
    val host = LocalView.current.findFragment<Fragment>()
    // The factory runs only when the AndroidView is created, so the fragment transaction is not
    // repeated on recomposition.
    AndroidView(factory = { context ->
        val binding = content(LayoutInflater.from(context), null, false)
        host.childFragmentManager.beginTransaction().replace(binding.container.id, XmlCheckoutAddressFragment()).commit()
        binding.root
    })
}
