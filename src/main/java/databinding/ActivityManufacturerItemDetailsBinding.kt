/*
 * Pairs a root view supplied by the caller with its buy button; nothing is inflated or looked up
 * here.
 */
package databinding

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding

class ActivityManufacturerItemDetailsBinding(private val rootView: View, val buyButton: Button) : ViewBinding {
    override fun getRoot(): View = rootView
}
