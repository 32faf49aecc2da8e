/*
 * Fills one favorites row from an Item: cover and logo, store name, pickup date and time window,
 * prices, tags, dimming for unavailable items, distance and rating, and a spoken description. It
 * then routes taps on the heart and on the row to the ItemChangedCallback. bind() reads only the
 * constructor's item and writes only itemBinding's views, and most views get their text or
 * visibility on every path, so a reused binding takes on the new item's values.
 */
package favorites.ui

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.FavoriteItemBinding
import app.extensions.setDoOnClickListener
import app.extensions.toggleVisibility
import app.model.DateFormatter
import app.model.DistanceFormatter
import app.model.ImageLoader
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemState
import java.text.DecimalFormat

class FavoriteItemBinder(
    val item: Item,
    val itemBinding: FavoriteItemBinding,
    val itemChangedCallback: ItemChangedCallback,
) {

    fun bind() {
        with(itemBinding) {

            // Images
            val storeCover = item.information.coverPicture.currentUrl
            ImageLoader.clear(ivStoreCoverImage)
            ImageLoader.loadCoverImage(storeCover, ivStoreCoverImage)

            val logo = item.logoPicture.currentUrl
            ImageLoader.clear(ivStoreLogo)
            ImageLoader.loadLogo(logo, ivStoreLogo)

            // Store name
            val isStoreNameEmpty = ImageLoader.isBlank(item.store.storeNameAndBranch)
            // A blank name hides the view rather than leaving an empty line, and the text is
            // replaced only when it will be shown.
            if (isStoreNameEmpty) {
                storeName.visibility = View.GONE
            } else {
                storeName.text = item.store.storeNameAndBranch
                storeName.visibility = View.VISIBLE
            }

            // Pickup date
            pickupDate.text = ImageLoader.formatPickupDate(root.context, item)
            pickupDate.visibility = View.VISIBLE

            val pickupInterval = item.pickupInterval
            val itemState = item.itemState
            pickupInterval.run {
                pickupTime.visibility = View.VISIBLE
                // A real window is written only when the item is not INACTIVE_TODAY and both
                // bounds exist; otherwise the generic pickup_interval text is used. Starts today
                // or tomorrow get their own wording around the formatted range, and other days go
                // through formatPickupInterval with true, while the spoken description passes
                // false.
                val intervalText = if (itemState != ItemState.INACTIVE_TODAY && intervalStart != null && intervalEnd != null) {
                    when {
                        DateFormatter.isToday(intervalStart!!) -> root.context.getString(R.string.favorite_interval_today).format(DateFormatter.formatTimeRange(root.context, this))
                        DateFormatter.isTomorrow(intervalStart!!) -> root.context.getString(R.string.favorite_interval_tomorrow).format(DateFormatter.formatTimeRange(root.context, this))
                        else -> DateFormatter.formatPickupInterval(root.context, this, itemState, true)
                    }
                } else {
                    root.context.getString(R.string.pickup_interval)
                }
                pickupTime.text = intervalText
                // The colour depends only on isStartingSoon for the start, so it is picked even
                // when the fallback text was used.
                val colorId = if (DateFormatter.isStartingSoon(intervalStart)) R.color.ic_loading else R.color.ic_white
                pickupTime.setTextColor(ContextCompat.getColor(pickupTime.context, colorId))
            }

            // Price
            val price = DistanceFormatter.formatPrice(item.information.displayPrice, 1)
            this.price.text = price
            // Unavailable items get the ic_store_name price colour, matching the 0.4 alpha set
            // further down.
            val priceTextColor = if (!ImageLoader.isAvailable(item)) R.color.ic_store_name else R.color.ic_white
            this.price.setTextColor(ContextCompat.getColor(root.context, priceTextColor))

            // Favorite icon
            favIcon.setIsFavorite(item.favorite, false)

            // Tags
            val tags = item.itemTags ?: emptyList()
            cvTags.setTags(tags)
            // setTags always receives a list, empty when itemTags is null, and the view is hidden
            // for null or empty tags.
            cvTags.visibility = if (item.itemTags?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // Original price
            item.information.displayValue?.let {
                // The struck-through original price needs a non-null displayValue with non-zero
                // minor units; a null value or a zero amount hides it.
                if (item.information.displayValue!!.minorUnits != 0) {
                    originalPrice.text = DistanceFormatter.formatPrice(item.information.displayValue, 1)
                    originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    originalPrice.visibility = View.VISIBLE
                } else {
                    originalPrice.visibility = View.GONE
                }
            } ?: run {
                originalPrice.visibility = View.GONE
            }

            // Alpha values
            val alphaValue = if (ImageLoader.isAvailable(item)) 1.0f else 0.4f
            ivStoreCoverImage.alpha = alphaValue
            itemDetails.alpha = alphaValue

            // Distance and rating
            distance.text = DistanceFormatter.formatDistance(item.distance)
            // A distance of exactly 0.0 counts as no distance.
            distance.toggleVisibility(item.distance != 0.0)

            val country = item.information.averageOverallRating
            val showRating = country != null
            itemRating.toggleVisibility(showRating)
            ratingIcon.toggleVisibility(showRating)
            distanceSeparator.toggleVisibility(showRating)
            space.toggleVisibility(showRating)
            // Separator and spacer were first tied to the rating alone and are narrowed here to
            // need a distance too; a rating with distance 0.0 shows the rating but hides both.
            if (showRating) {
                // One decimal with an optional integer digit: 4.0 prints as 4.0, 4.26 as 4.3, 0.5
                // as .5.
                itemRating.text = DecimalFormat("#.0").format(country!!.rating)
                val hasDistance = item.distance != 0.0
                distanceSeparator.toggleVisibility(hasDistance)
                space.toggleVisibility(hasDistance)
            }

            // Click listeners
            favIcon.setDoOnClickListener {
                itemChangedCallback.onFavoriteClicked(item)
            }

            val context = root.context
            // Store name, date, tags, interval, distance, price and store value are joined with
            // ellipsis pauses, except that the tags run straight into the interval.
            val contentDescription = StringBuilder().apply {
                append(item.store.storeNameAndBranch)
                append("... ")
                append(ImageLoader.formatPickupDate(context, item))
                append("... ")
                append(ImageLoader.formatTags(item.itemTags))
                append(DateFormatter.formatPickupInterval(context, item.pickupInterval, item.itemState, false))
                append("... ")
                append(DistanceFormatter.formatDistance(item.distance))
                append("... ")
                append(context.getString(R.string.item_price).format(DistanceFormatter.formatPrice(item.information.displayPrice, 1)))
                append("... ")
                append(context.getString(R.string.store_value).format(DistanceFormatter.formatPrice(item.information.displayValue, 1)))
                append("... ")
            }.toString()
            root.contentDescription = contentDescription

            root.setOnClickListener {
                itemChangedCallback.onItemClicked(item)
            }

            // Dynamic pricing
            val dynamicPriceInfo = item.information.dynamicPriceInfo
            // The dynamic pricing badge shows whenever dynamicPriceInfo is present.
            dynamicPricingImageView.visibility = if (dynamicPriceInfo != null) View.VISIBLE else View.GONE
        }
    }
}
