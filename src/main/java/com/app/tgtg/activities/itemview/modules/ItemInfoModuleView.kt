/*
 * Fills an item's info card from a BasicItem: its name, its price with the original value struck
 * through, a rating summary, the pickup time and a spoken content description. bind is the entry
 * point. It passes the item to setItem and then to one private setter per section, and each setter
 * writes only into views of the shared inflated binding. The pickup setter also changes the time
 * row's margins, so it edits that row's layout params and sets them back at the end.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat as ColorResources
import app.model.DateFormatter
import extensions.dp
import app.model.DistanceFormatter.formatPrice
import app.model.ImageLoader.formatTags
import extensions.isActive
import extensions.itemTitle
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import java.text.DecimalFormat
import modules.BaseModuleView
import modules.DescriptionHolder
import databinding.ItemInfoModuleBinding

class ItemInfoModuleView : BaseModuleView {
    var binding: ItemInfoModuleBinding = ItemInfoModuleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Shortcut to the animated pricing view, read from the binding once at construction.
     */
    val ivDynamicPricingAnimated: LottieAnimationView = binding.ivDynamicPricingAnimated

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Fills the pickup row in one of three cases: inactive today, both bounds known, or a bound
     * missing. The first and last cases show a fixed text and hide the collect and day labels.
     */
    private fun setCollectionTime(item: BasicItem) {
        val llCollectTime = binding.timeInfoLayout
        // The whole row is hidden for inactive items, but its texts and margins are still set
        // below.
        llCollectTime.visibility = if (item.isActive) View.VISIBLE else View.GONE
        val layoutParams = llCollectTime.getLayoutParams() as ViewGroup.MarginLayoutParams
        if (item.itemState == ItemState.INACTIVE_TODAY) {
            val tvCollectTime = binding.tvPickupTime
            val textCollectTime = binding.collectText
            val textPickupDay = binding.pickupDay
            tvCollectTime.text = context.getString(2132019276)
            textCollectTime.visibility = View.GONE
            textPickupDay.visibility = View.GONE
            layoutParams.setMargins(
                dp(16),
                dp(8),
                dp(16),
                dp(0)
            )
        } else {
            // The range text and day label are built only when both bounds are known.
            if (item.pickupInterval.intervalStart != null && item.pickupInterval.intervalEnd != null) {
                val tvCollectTime = binding.tvPickupTime
                val textCollectTime = binding.collectText
                val textPickupDay = binding.pickupDay
                textCollectTime.visibility = View.VISIBLE
                textPickupDay.visibility = View.VISIBLE
                tvCollectTime.text = DateFormatter.formatTimeRange(context, item.pickupInterval)
                // Today and tomorrow get fixed strings; any other day is formatted from the start
                // time.
                textPickupDay.text =
                    if (DateFormatter.isToday(item.pickupInterval.intervalStart!!)) context.getString(
                        2132017983
                    )
                    else if (DateFormatter.isTomorrow(item.pickupInterval.intervalStart!!)) context.getString(
                        2132017984
                    )
                    else DateFormatter.formatPickupDay(context, item.pickupInterval.intervalStart!!)
                // When the day label is shown, the row gets a 6dp top margin instead of the 8dp
                // used when it is hidden.
                layoutParams.setMargins(
                    dp(16),
                    dp(6),
                    dp(16),
                    dp(0)
                )
            } else {
                val tvCollectTime = binding.tvPickupTime
                val textCollectTime = binding.collectText
                val textPickupDay = binding.pickupDay
                tvCollectTime.text = context.getString(2132019276)
                textCollectTime.visibility = View.GONE
                textPickupDay.visibility = View.GONE
                layoutParams.setMargins(
                    dp(16),
                    dp(8),
                    dp(16),
                    dp(0)
                )
            }
        }
        // Setting the params back makes the margin change take effect.
        llCollectTime.setLayoutParams(layoutParams)
    }

    private fun setName(item: BasicItem) {
        val tvItemName = binding.tvItemName
        tvItemName.text = itemTitle(context, item)
    }

    /**
     * Shows the current price, plus the original value struck through when that value is present
     * and nonzero. Active and inactive items get different price color resources.
     */
    private fun setPrice(item: BasicItem) {
        val tvPrice = binding.tvPrice
        tvPrice.text = formatPrice(item.information.displayPrice, 1)
        val textColor = if (item.isActive) 2131100832 else 2131100813
        tvPrice.setTextColor(ColorResources.getColor(context, textColor))
        val oldPriceTextView = binding.tvOldPrice
        // A missing or zero value counts as no original price, so the old price view is hidden.
        if (item.information.displayValue != null && item.information.displayValue!!.minorUnits != 0) {
            oldPriceTextView.text = formatPrice(item.information.displayValue, 1)
            // OR keeps the existing paint flags and adds the strike-through.
            oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            oldPriceTextView.visibility = View.GONE
        }
    }

    /**
     * When a rating exists, the rating layout is shown and the no-rating text hidden; when it is
     * absent, the reverse.
     */
    private fun setRating(item: BasicItem) {
        if (item.information.averageOverallRating != null) {
            val ratingLayout = binding.llRating
            ratingLayout.visibility = View.VISIBLE
            val noRatingText = binding.tvNoRating
            noRatingText.visibility = View.GONE
            // Exactly one decimal is shown, using the default half-even rounding: 4.37 gives
            // "4.4", and 0.5 gives ".5" because the integer digit is optional.
            val df = DecimalFormat("#.0")
            val rating = df.format(item.information.averageOverallRating?.rating)
            binding.tvRating.text = rating
            // A count of 12 reads "(12)".
            val ratingCount = "(" + item.information.averageOverallRating?.ratingCount + ")"
            binding.tvRatingCount.text = ratingCount
        } else {
            val ratingLayout = binding.llRating
            ratingLayout.visibility = View.GONE
            val noRatingText = binding.tvNoRating
            noRatingText.visibility = View.VISIBLE
        }
    }

    /**
     * Runs setItem before the section setters, then builds the content description last.
     */
    fun bind(
        item: BasicItem,
        itemInfoClickedCallback: DescriptionHolder
    ) {
        setItem(item)
        setName(item)
        setPrice(item)
        setRating(item)
        setCollectionTime(item)
        // Joins the store, title, tags, pickup interval, price and original value, with "... "
        // after most parts. The two prices fill string-resource templates through String.format.
        this.contentDescription =
            item.store.storeNameAndBranch + "... " + itemTitle(context, item) + "... " + formatTags(
                item.itemTags
            ) + DateFormatter.formatPickupInterval(
                context,
                item.pickupInterval,
                item.itemState,
                false
            ) + "... " + java.lang.String.format(
                context.getString(2132019468),
                formatPrice(
                    item.information.displayPrice,
                    1
                )
            ) + "... " + java.lang.String.format(
                context.getString(2132019466),
                formatPrice(
                    item.information.displayValue,
                    1
                )
            ) + "... "
    }
}
