/*
 * Binds the item info module's views: name, current and old price, dynamic-pricing animation,
 * rating row or no-rating text, and pickup day and time. inflate adds the layout to a parent that
 * then serves as the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R

/**
 * Each lookup runs once at construction. An id missing under the root makes construction throw a
 * NullPointerException, because every property is declared non-null.
 */
class ItemInfoModuleBinding(private val rootView: View) : ViewBinding {
    val tvItemName: TextView = rootView.findViewById(R.id.tvItemName)
    val tvPrice: TextView = rootView.findViewById(R.id.tvPrice)
    val tvOldPrice: TextView = rootView.findViewById(R.id.tvOldPrice)
    val ivDynamicPricingAnimated: LottieAnimationView = rootView.findViewById(R.id.ivDynamicPricingAnimated)
    val llRating: LinearLayout = rootView.findViewById(R.id.llRating)
    val tvRating: TextView = rootView.findViewById(R.id.tvRating)
    val tvRatingCount: TextView = rootView.findViewById(R.id.tvRatingCount)
    val tvNoRating: TextView = rootView.findViewById(R.id.tvNoRating)
    val timeInfoLayout: LinearLayout = rootView.findViewById(R.id.timeInfoLayout)
    val pickupDay: TextView = rootView.findViewById(R.id.pickupDay)
    val collectText: TextView = rootView.findViewById(R.id.collectText)
    val tvPickupTime: TextView = rootView.findViewById(R.id.tvPickupTime)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemInfoModuleBinding {
            // Must run before the constructor, whose lookups need the inflated views already under
            // parent.
            inflater.inflate(R.layout.item_info_module, parent)
            return ItemInfoModuleBinding(parent)
        }
    }
}
