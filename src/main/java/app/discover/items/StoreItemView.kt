/*
 * A card view that inflates the search_results layout into itself and fills it from a
 * StoreInformation each time item is assigned. The item setter hides the name or branch row when
 * its text is empty, loads the cover and logo images through ImageLoader or clears them to
 * transparent, and writes the formatted distance and a spoken description. The binding is created
 * in init, so item must be set only after construction.
 */
package app.discover.items

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.app.tgtg.R
import app.databinding.SearchResultsBinding
import app.model.DistanceFormatter
import app.model.ImageLoader
import app.util.ContextUtils
import com.app.tgtg.model.remote.item.StoreInformation

class StoreItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    var item: StoreInformation? = null
        set(value) {
            field = value
            // The value is stored in the field before this cast, so passing null keeps null in the
            // field and then throws here.
            val item = value as StoreInformation

            if (ImageLoader.isEmptyText(item.storeName)) {
                binding.storeName.visibility = View.GONE
            } else {
                binding.storeName.text = item.storeName
                binding.storeName.visibility = View.VISIBLE
            }

            if (ImageLoader.isEmptyText(item.branch)) {
                binding.branch.visibility = View.GONE
            } else {
                binding.branch.text = item.branch
                binding.branch.visibility = View.VISIBLE
            }

            if (ImageLoader.isEmptyText(item.coverImage.currentUrl)) {
                binding.storeCoverImage.setImageResource(android.R.color.transparent)
            } else {
                // The view must be hosted by an activity
                ContextUtils.findActivity(context) as Activity
                ImageLoader.loadProtectedBasketImage(
                        item.coverImage.currentUrl,
                        binding.storeCoverImage)
            }

            if (ImageLoader.isEmptyText(item.logoPicture.currentUrl)) {
                binding.ivStoreLogo.setImageResource(android.R.color.transparent)
            } else {
                // The result is discarded, so only the cast's check takes effect, as in the
                // cover-image branch.
                ContextUtils.findActivity(context) as Activity
                ImageLoader.loadImage(item.logoPicture.currentUrl, binding.ivStoreLogo)
            }

            binding.distance.text = DistanceFormatter.formatDistance(item.distance)

            // For storeName "Cafe" and a null branch, this gives "Cafe... ... " followed by the
            // formatted distance and "... ".
            binding.card.contentDescription = "${item.storeName}... ${item.branch ?: ""}... ${DistanceFormatter
                    .formatDistance(item
                            .distance)}... "
        }

    private val binding: SearchResultsBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, and the
        // binding is bound to that child view.
        val view = LayoutInflater.from(context).inflate(R.layout.search_results, this, false)
        addView(view)
        binding = SearchResultsBinding.bind(view)
    }
}
