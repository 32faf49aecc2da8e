/*
 * Binds one BasicItem to a card row in a delegate-based RecyclerView list by filling an
 * ItemCardViewHolder. bindViewHolder resets the images and sets the store, pickup window, prices,
 * distance and rating. It then builds an accessibility description and hides the pricing,
 * favourite and rating views for charity items. Views are shown or hidden explicitly because a
 * recycled holder keeps whatever the previous item set. Taps on the favourite icon go back to the
 * caller through changeFavorite.
 */
package app.item.card

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import app.dispatch.ItemDelegate
import androidx.core.content.ContextCompat as ColorResources
import app.model.DateFormatter
import app.model.DistanceFormatter
import app.model.ImageLoader
import extensions.setOnClickAction
import extensions.setVisible
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.payment.Price
import java.text.DecimalFormat

class ItemCardAdapterItem(
    val item: BasicItem?,
    val changeFavorite: (BasicItem) -> Unit,
) : ItemDelegate<ItemCardViewHolder>() {

    override fun getType(): Int {
        return R.id.itemDelegateType
    }

    override fun getLayoutId(): Int {
        return R.layout.item_card
    }

    override fun bindViewHolder(
        holder: ItemCardViewHolder,
        payloads: List<Any>
    ) {
        super.bindViewHolder(holder, payloads)
        // The base binding runs first. With a null item the method returns here, so the holder
        // keeps whatever an earlier bind left.
        val basicItem = item ?: return
        with(basicItem) {
            // A null tag list binds as empty and also hides the container.
            holder.tagContainer.setTags(itemTags ?: listOf())
            holder.tagContainer.isVisible = !itemTags.isNullOrEmpty()
            // cover image
            val currentUrl = information.coverPicture.currentUrl
            // Each image view is cleared before its new URL is loaded, so a recycled holder does
            // not start from the prior item's image state.
            ImageLoader.clear(holder.coverImage)
            ImageLoader.loadImage(currentUrl, holder.coverImage)

            val logoUrl = logoPicture.currentUrl
            ImageLoader.clear(holder.logoImage)
            ImageLoader.loadWithPlaceholder(logoUrl, holder.logoImage, R.drawable.default_store_image)

            if (ImageLoader.isEmptyText(basicItem.store.storeNameAndBranch)) {
                holder.storeName.visibility = View.GONE
            } else {
                holder.storeName.text = basicItem.store.storeNameAndBranch
                holder.storeName.visibility = View.VISIBLE
            }

            holder.description.text = ImageLoader.describe(holder.view.context, basicItem)
            holder.description.visibility = View.VISIBLE

            val pickupInterval = basicItem.pickupInterval
            val itemState = basicItem.itemState

            holder.pickupIntervalText.visibility = View.VISIBLE
            // An item that is inactive today, or that lacks either interval bound, shows the
            // no-more-available message. This check also covers the !! on intervalStart below.
            if (itemState == ItemState.INACTIVE_TODAY || pickupInterval.intervalStart == null || pickupInterval.intervalEnd == null) {
                holder.pickupIntervalText.text = holder.view.context.getString(R.string.message_no_more_available)
            } else {
                // For example, a start today fills label_today with the formatted time range,
                // while a start two days away falls through to formatPickupInterval.
                if (DateFormatter.isToday(pickupInterval.intervalStart!!)) {
                    holder.pickupIntervalText.text = String.format(holder.view.context.getString(R.string.label_today), DateFormatter.formatTimeRange(holder.view.context, pickupInterval))
                } else if (DateFormatter.isTomorrow(pickupInterval.intervalStart!!)) {
                    holder.pickupIntervalText.text = String.format(holder.view.context.getString(R.string.label_tomorrow), DateFormatter.formatTimeRange(holder.view.context, pickupInterval))
                } else {
                    holder.pickupIntervalText.text = DateFormatter.formatPickupInterval(holder.view.context, pickupInterval, itemState, true)
                }
            }
            // Runs for every item, whether or not a window was shown. It picks
            // pickup_soon_text_color when isStartingSoon holds for intervalStart, and
            // price_text_color otherwise.
            holder.pickupIntervalText.setTextColor(ColorResources.getColor(holder.pickupIntervalText.context, if (DateFormatter.isStartingSoon(pickupInterval.intervalStart)) R.color.pickup_soon_text_color else R.color.price_text_color))
            holder.price.text = DistanceFormatter.formatPrice(information.displayPrice, 1)
            // The price turns brand_color when ImageLoader.isAvailable is false.
            holder.price.setTextColor(ColorResources.getColor(holder.view.context, if (!ImageLoader.isAvailable(basicItem)) R.color.brand_color else R.color.price_text_color))
            holder.favoriteIcon.setIsFavorite(basicItem.favorite, false)
            // The struck-through value shows only when displayValue exists and its minorUnits is
            // nonzero. A zero or absent value hides it.
            if (information.displayValue != null) {
                if ((information.displayValue as Price).minorUnits != 0) {
                    holder.strikePrice.text = DistanceFormatter.formatPrice(information.displayValue, 1)
                    // OR-ing adds strike-through while keeping the view's other paint flags, and
                    // repeating it on a reused view changes nothing.
                    holder.strikePrice.paintFlags = holder.strikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.strikePrice.visibility = View.VISIBLE
                } else {
                    holder.strikePrice.visibility = View.GONE
                }
            } else {
                holder.strikePrice.visibility = View.GONE
            }

            // Items that ImageLoader.isAvailable rejects are dimmed to 40% opacity on both the
            // cover and the content block.
            val currentAlpha = if (ImageLoader.isAvailable(basicItem)) 1.0F else 0.4F
            holder.coverImage.alpha = currentAlpha
            holder.contentLayout.alpha = currentAlpha

            holder.distanceText.text = DistanceFormatter.formatDistance(basicItem.distance)
            // The text is still set when distance is exactly 0.0, but the view is hidden.
            if (basicItem.distance == 0.0) {
                holder.distanceText.setVisible(false)
            } else {
                holder.distanceText.setVisible(true)
            }

            // With a rating, its text, icon and dividers are shown, and the dividers are then
            // hidden again when distance is 0.0, matching the hidden distance text.
            if (information.averageOverallRating != null) {
                holder.ratingText.setVisible(true)
                holder.ratingIcon.setVisible(true)
                holder.ratingDividerLeft.setVisible(true)
                holder.ratingDividerRight.setVisible(true)
                // The pattern "#.0" always prints one decimal: a rating of 4 gives "4.0", and 0.5
                // gives ".5" with no leading zero.
                val stars: DecimalFormat = DecimalFormat("#.0")
                holder.ratingText.text = stars.format(basicItem.information.averageOverallRating?.rating)
                if (basicItem.distance == 0.0) {
                    holder.ratingDividerLeft.setVisible(false)
                    holder.ratingDividerRight.setVisible(false)
                } else {
                    holder.ratingDividerLeft.setVisible(true)
                    holder.ratingDividerRight.setVisible(true)
                }
            } else {
                holder.ratingText.setVisible(false)
                holder.ratingIcon.setVisible(false)
                holder.ratingDividerLeft.setVisible(false)
                holder.ratingDividerRight.setVisible(false)
            }

            // The click hands this bind's basicItem to changeFavorite, so the caller decides how
            // the favourite changes.
            holder.favoriteIcon.setOnClickAction { changeFavorite.invoke(basicItem) }

            with(holder.view.context) {
                // Builds the row's accessibility text from the store name, description, tags,
                // pickup window, distance and both price strings, mostly separated by "... ". The
                // tags get no separator of their own.
                val test: String = StringBuilder().apply {
                    append(store.storeNameAndBranch).append("... ")
                    append(ImageLoader.describe(this@with, basicItem)).append("... ")
                    append(ImageLoader.formatTags(itemTags))
                    append(DateFormatter.formatPickupInterval(this@with, pickupInterval, itemState, false)).append("... ")
                    append(DistanceFormatter.formatDistance(distance)).append("... ")
                    append(String.format(getString(R.string.charity_price_percent), DistanceFormatter.formatPrice(information.displayPrice, 1))).append("... ")
                    append(String.format(getString(R.string.charity_price), DistanceFormatter.formatPrice(information.displayValue, 1))).append("... ")
                }.toString()
                holder.view.contentDescription = test
            }
            // Charity items hide the price, original value, favourite and rating views whatever
            // was chosen above. Other items re-show the price and favourite, which a charity bind
            // may have hidden on a reused holder.
            if (basicItem.itemType == ItemType.CHARITY) {
                holder.price.visibility = View.GONE
                holder.strikePrice.visibility = View.GONE
                holder.favoriteIcon.visibility = View.GONE
                holder.ratingIcon.visibility = View.GONE
                holder.ratingText.visibility = View.GONE
                holder.ratingDividerLeft.visibility = View.GONE
                holder.ratingDividerRight.visibility = View.GONE
            } else {
                holder.price.visibility = View.VISIBLE
                holder.favoriteIcon.visibility = View.VISIBLE
            }

            // Follows dynamicPriceInfo alone, for charity items too.
            holder.dynamicPriceIcon.isVisible = information.dynamicPriceInfo != null
        }
    }

    override fun createViewHolder(v: View): ItemCardViewHolder = ItemCardViewHolder(v)
}
