/*
 * Inflates the Discover fragment and binds its views: the coordinator, the app bar, the location
 * and search controls, the shelves list, the loading and loyalty views, the bottom sheets and two
 * Compose hosts. The two banners get their own small binding classes, and the top and bottom
 * loading placeholders are wrapped when the binding is built. Every lookup starts from the
 * inflated root, except the placeholders, which are searched for under the coordinator, so the
 * coordinator must contain them.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.DiscoverLocationView
import com.app.tgtg.customview.LoyaltyCardView
import com.app.tgtg.customview.SearchAndFilterView

class FragmentDiscoverBinding(
    val coordinatorLayout: CoordinatorLayout,
    val appBarLayout: LinearLayout,
    val discoverLocation: DiscoverLocationView,
    val searchAndFilterLayout: SearchAndFilterView,
    val panicBanner: PanicBannerBinding,
    val verifyEmailBanner: VerifyEmailBannerBinding,
    val shelvesRecyclerView: RecyclerView,
    val loadingView: View,
    val loyaltyCardBanner: View,
    val loyaltyCard: LoyaltyCardView,
    val switchLocationBottomSheet: View,
    val searchBottomView: View,
    val c2cReferralCompose: ComposeView,
    val badgeBannerCompose: ComposeView,
) : ViewBinding {
    /**
     * The root reported here is the coordinator found by id inside the inflated tree.
     */
    override fun getRoot(): View = coordinatorLayout

    /** The loading placeholders at the top and the bottom of the shelves. */
    val loadingTop = LoadingPlaceholderBinding(coordinatorLayout.findViewById(R.id.loadingTop))
    /**
     * Both placeholders are found under coordinatorLayout at construction, after the constructor
     * parameters have been set.
     */
    val loadingBottom = LoadingPlaceholderBinding(coordinatorLayout.findViewById(R.id.loadingBottom))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDiscoverBinding {
            // parent and attachToParent pass straight through to inflate. When attaching, inflate
            // returns parent, so the lookups below search the whole parent.
            val root = inflater.inflate(R.layout.fragment_discover, parent, attachToParent)
            return FragmentDiscoverBinding(
                root.findViewById(R.id.coordinatorLayout),
                root.findViewById(R.id.appBarLayout),
                root.findViewById(R.id.discoverLocation),
                root.findViewById(R.id.searchAndFilterLayout),
                PanicBannerBinding(root.findViewById(R.id.panicBanner)),
                VerifyEmailBannerBinding(root.findViewById(R.id.verifyEmailBanner)),
                root.findViewById(R.id.shelvesRecyclerView),
                root.findViewById(R.id.loadingView),
                root.findViewById(R.id.loyaltyCardBanner),
                root.findViewById(R.id.loyaltyCard),
                root.findViewById(R.id.switchLocationBottomSheet),
                root.findViewById(R.id.searchBottomView),
                root.findViewById(R.id.c2cReferralCompose),
                root.findViewById(R.id.badgeBannerCompose),
            )
        }
    }
}

/**
 * Wraps the panic banner view; its text and close control are found inside the banner when this
 * binding is built.
 */
class PanicBannerBinding(val panicBanner: View) : ViewBinding {
    val panicText: TextView = panicBanner.findViewById(R.id.panicText)
    val panicClose: View = panicBanner.findViewById(R.id.panicClose)

    override fun getRoot(): View = panicBanner
}

/**
 * Holds the verify-email banner view only and resolves none of its children.
 */
class VerifyEmailBannerBinding(val verifyEmailBanner: View) : ViewBinding {
    override fun getRoot(): View = verifyEmailBanner
}

/**
 * Holds one loading placeholder view, so the top and bottom placeholders can be passed around as
 * bindings.
 */
class LoadingPlaceholderBinding(private val placeholder: View) : ViewBinding {
    override fun getRoot(): View = placeholder
}
