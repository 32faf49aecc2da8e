/*
 * Binds the address module's store name and address texts, whose layout is inflated straight into
 * a given parent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class ItemAddressModuleBinding(private val rootView: View) : ViewBinding {
    val tvStoreName: TextView = rootView.findViewById(R.id.tvStoreName)
    val tvAddress: TextView = rootView.findViewById(R.id.tvAddress)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemAddressModuleBinding {
            // The views get attached to parent, so parent is the root that the lookups search.
            inflater.inflate(R.layout.item_address_module, parent)
            return ItemAddressModuleBinding(parent)
        }
    }
}
