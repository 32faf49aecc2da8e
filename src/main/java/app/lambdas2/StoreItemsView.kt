/*
 * Shows a store's items in a horizontally scrolling grid that snaps to items. The constructor
 * inflates the layout, checks its required child views and installs the layout manager and snap
 * helper. bindStore later records the store, sets the heading text and attaches an ItemsAdapter
 * built from the items, title and subtitle, so the list stays empty until bindStore runs.
 */
package app.lambdas2

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import com.app.tgtg.R
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem

import bindingutils.ChildViews
import databinding.StoreItemsBinding

class StoreItemsView(
    context: StoreViewActivity,
    items: ArrayList<BasicItem>,
    private val title: String?,
    private val subtitle: String?
) : StoreItemsBaseView(context, 0) {

    /**
     * The constructor's list, exposed read-only.
     */
    val items: List<BasicItem> = items

    private val binding: StoreItemsBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.store_items, this, false)
        addView(view)
        binding = bindViews(view)
        // Span count example: one item gives one row, and five items give two rows. An empty list
        // would give a span count of 0, which GridLayoutManager does not accept.
        val layoutManager = GridLayoutManager(null, if (items.size > 1) 2 else items.size, GridLayoutManager.HORIZONTAL, false)
        (binding.recyclerView as RecyclerView).layoutManager = layoutManager
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView as RecyclerView)
    }

    // Looks up the child views of the inflated layout and fails when one of them is missing.
    private fun bindViews(view: View): StoreItemsBinding {
        // Same fall-through pattern as the card binding: missingId names the first required view
        // that is not found.
        var missingId = 2131362988
        val loadingView = ChildViews.findChildViewById(2131362988, view) as TGTGLoadingView?
        if (loadingView != null) {
            val root = view as RelativeLayout
            missingId = 2131363403
            val recyclerView = ChildViews.findChildViewById(2131363403, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = 2131363727
                val titleView = ChildViews.findChildViewById(2131363727, view) as TextView?
                if (titleView != null) {
                    return StoreItemsBinding(root, loadingView, root, recyclerView, titleView, 7)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindStore(store: StoreInformation) {
        // The store is recorded before the adapter is created.
        this.store = store
        with(binding) {
            (title as TextView).text = context.getText(R.string.favorites_subscription_list_description)
            // The this@StoreItemsView qualifier is needed because, inside with(binding), a bare
            // title refers to the binding's text view rather than to the constructor's title
            // string.
            val adapter = ItemsAdapter(items, this@StoreItemsView.title, this@StoreItemsView.subtitle)
            (recyclerView as RecyclerView).adapter = adapter
        }
    }

}
