/*
 * Binds a search-result card: bind finds each child by id under the given root and passes them to
 * the constructor, whose fields just hold them.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class SearchResultsBinding(
    private val rootView: View,
    val card: View,
    val storeCoverImage: ImageView,
    val ivStoreLogo: ImageView,
    val storeName: TextView,
    val branch: TextView,
    val distance: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The arguments are positional, so their order must follow the constructor's: card, cover,
         * logo, name, branch, distance.
         */
        fun bind(root: View): SearchResultsBinding = SearchResultsBinding(
            root,
            root.findViewById(R.id.card),
            root.findViewById(R.id.storeCoverImage),
            root.findViewById(R.id.ivStoreLogo),
            root.findViewById(R.id.storeName),
            root.findViewById(R.id.branch),
            root.findViewById(R.id.distance),
        )
    }
}
