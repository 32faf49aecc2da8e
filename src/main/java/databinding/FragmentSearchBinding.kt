/*
 * Inflates the search fragment and binds its results list and its error view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView

/** The search list: its results and, in their place, an error. */
class FragmentSearchBinding(private val root: View) : ViewBinding {
    val searchResultsList: RecyclerView = root.findViewById(R.id.searchResultsList)
    /**
     * The property name differs from the id: errorView is found through searchError.
     */
    val errorView: GenericErrorView = root.findViewById(R.id.searchError)

    override fun getRoot(): View = root

    companion object {
        /**
         * attach passes straight to inflate. When it is true, the root searched and returned is
         * parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentSearchBinding =
            FragmentSearchBinding(inflater.inflate(R.layout.fragment_search, parent, attach))
    }
}
