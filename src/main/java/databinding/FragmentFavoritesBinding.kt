/*
 * Inflates the favourites tab and binds its header, title, flash sales button, pull-to-refresh
 * list and empty state. Every view is resolved from the root when the binding is built. The
 * empty-state views go in a nested holder that is searched from the same root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView

class FragmentFavoritesBinding(private val rootView: View) : ViewBinding {
    /** The empty state: its text (or the error, whose tap retries) and the button to the Discover tab. */
    class EmptyState(root: View) {
        /**
         * The empty-state lookups run from the screen root passed in, not from a separate
         * container.
         */
        val emptyFavoriteContent: View = root.findViewById(R.id.emptyFavoriteContent)
        val emptyText: GenericErrorView = root.findViewById(R.id.emptyText)
        val discoverButton: Button = root.findViewById(R.id.discoverButton)
    }

    val header: View = rootView.findViewById(R.id.header)
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val flashSalesButton: Button = rootView.findViewById(R.id.flashSalesButton)
    val swipeRefresh: SwipeRefreshLayout = rootView.findViewById(R.id.swipeRefresh)
    val favoritesRv: RecyclerView = rootView.findViewById(R.id.favoritesRv)
    val emptyState = EmptyState(rootView)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * parent and attachToParent pass straight to inflate. When attaching, the returned root is
         * parent, and the lookups search all of it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFavoritesBinding =
            FragmentFavoritesBinding(inflater.inflate(R.layout.fragment_favorites, parent, attachToParent))
    }
}
