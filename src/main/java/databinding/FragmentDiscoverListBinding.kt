/*
 * Builds the Discover list in code rather than from XML: a frame holding a list and an error view.
 */
package databinding

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.GenericErrorView

/** The Discover list: its results and, in their place, an error. */
class FragmentDiscoverListBinding(context: Context) : ViewBinding {
    val contentContainer = FrameLayout(context)
    /**
     * The list gets a vertical linear layout manager up front, so an adapter can be set without
     * more setup.
     */
    val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    /**
     * The error view starts gone, so the list shows until the caller changes visibility.
     */
    val errorView = GenericErrorView(context).apply { visibility = View.GONE }

    /**
     * The order of addView sets the drawing order: the error view, added last, draws over the list
     * when both are visible.
     */
    init {
        contentContainer.addView(recyclerView)
        contentContainer.addView(errorView)
    }

    override fun getRoot(): View = contentContainer
}
