/*
 * Wraps the rating module, which looks up no views; inflate attaches the layout to parent and
 * returns parent as the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class ItemRatingModuleBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemRatingModuleBinding {
            inflater.inflate(R.layout.item_rating_module, parent)
            return ItemRatingModuleBinding(parent)
        }
    }
}
