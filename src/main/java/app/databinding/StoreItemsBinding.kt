/*
 * Binds a quiz answer row: bind finds its title and card by id under the row's root and keeps them
 * together with that root.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** An answer row of the about quiz. */
class StoreItemsBinding(private val rootView: View, val title: TextView, val buttonCardView: CardView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(root: View): StoreItemsBinding = StoreItemsBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.buttonCardView))
    }
}
