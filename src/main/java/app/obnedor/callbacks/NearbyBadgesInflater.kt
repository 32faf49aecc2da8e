/*
 * Builds the binding by inflating its layout, attaching the layout to the parent when asked, and
 * looking up the one required RecyclerView child.
 */
package app.obnedor.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.databinding.ItemViewNearbyBadgesBinding
import bindingutils.ChildViews as ViewFinder

object NearbyBadgesInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemViewNearbyBadgesBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ItemViewNearbyBadgesBinding {
        // Inflates with attachToParent false and adds the view by hand, so the returned root is
        // the layout root rather than the parent; attachToParent true with a null parent throws at
        // the !!.
        val layoutRoot = layoutInflater.inflate(R.layout.item_view_nearby_badges, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(layoutRoot)
        }
        // The cast assumes the root of the layout is a FrameLayout.
        val frameLayout = layoutRoot as FrameLayout
        val DiscoverBucketsRecyclerview =
            ViewFinder.findChildViewById(R.id.DiscoverBucketsRecyclerview, layoutRoot) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + (
                        layoutRoot.resources.getResourceName(R.id.DiscoverBucketsRecyclerview)
                    )
                )
        return ItemViewNearbyBadgesBinding(frameLayout, DiscoverBucketsRecyclerview)
    }
}
