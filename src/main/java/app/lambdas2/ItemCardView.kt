/*
 * Shows one item as a card. The constructor inflates the card layout, checks that each required
 * child view is present and caches the shared compact-layout flag. Assigning item then fills the
 * image, texts, colours, tags and an accessibility description from an Item. setItemWidth sizes
 * the card container afterwards, using widths that are worked out on the first call and kept in
 * the companion object, so every card in the process shares them.
 */
package app.lambdas2

import app.discover.items.DiscoverItemView
import listitems.ItemData

import app.model.DateFormatter
import app.model.DistanceFormatter
import app.model.ImageLoader

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.app.tgtg.R
import com.app.tgtg.customview.TagContainerView
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemState

import bindingutils.ChildViews

import androidx.core.content.ContextCompat as ColorResources

import app.util.ContextUtils

import databinding.ItemCardViewBinding

class ItemCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DiscoverItemView(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init from bindViews, so both the item setter and setItemWidth can rely on
     * every child view being present.
     */
    var binding: ItemCardViewBinding

    /** Inflates the card's popups. */
    val inflater: LayoutInflater get() = LayoutInflater.from(context)

    init {
        // The layout is inflated without attaching it, so the addView call on the next line is
        // what attaches it, and it happens only once.
        val view = LayoutInflater.from(context).inflate(R.layout.item_card_view, this, false)
        addView(view)
        binding = bindViews(view)
        // itemContainer comes from DiscoverItemView. The lookup finds the view only because the
        // inflated layout was already added to this view.
        itemContainer = findViewById(R.id.itemContainer)
        // compactLayout lives in the companion object, so only the first card created computes it
        // and every later card reuses that value.
        if (compactLayout == null)
            compactLayout = ImageLoader.isLargeScreen(getContext())
    }

    // Looks up the child views of the inflated layout and fails when one of them is missing.
    private fun bindViews(view: View): ItemCardViewBinding {
        // missingId always holds the ID of the lookup in progress. When a lookup returns null, the
        // nested checks fall through with that ID still set, and the error names the first missing
        // view in this fixed order.
        var missingId = 2131361931
        val firstImage = ChildViews.findChildViewById(2131361931, view) as ImageView?
        if (firstImage != null) {
            val root = view as ConstraintLayout
            missingId = 2131362378
            val tagContainer = ChildViews.findChildViewById(2131362378, view) as TagContainerView?
            if (tagContainer != null) {
                missingId = 2131362441
                val firstText = ChildViews.findChildViewById(2131362441, view) as TextView?
                if (firstText != null) {
                    missingId = 2131362805
                    val secondText = ChildViews.findChildViewById(2131362805, view) as TextView?
                    if (secondText != null) {
                        missingId = 2131362808
                        val thirdText = ChildViews.findChildViewById(2131362808, view) as TextView?
                        if (thirdText != null) {
                            missingId = 2131362813
                            val fourthText = ChildViews.findChildViewById(2131362813, view) as TextView?
                            if (fourthText != null) {
                                missingId = 2131362971
                                val linearContainer = ChildViews.findChildViewById(2131362971, view) as LinearLayout?
                                if (linearContainer != null) {
                                    missingId = 2131363002
                                    val secondImage = ChildViews.findChildViewById(2131363002, view) as ImageView?
                                    if (secondImage != null) {
                                        missingId = 2131363387
                                        val relativeContainer =
                                            ChildViews.findChildViewById(2131363387, view) as RelativeLayout?
                                        if (relativeContainer != null) {
                                            missingId = 2131363580
                                            val fifthText = ChildViews.findChildViewById(2131363580, view) as TextView?
                                            if (fifthText != null) {
                                                missingId = 2131363728
                                                val innerLayout =
                                                    ChildViews.findChildViewById(2131363728, view) as ConstraintLayout?
                                                if (innerLayout != null) {
                                                    return ItemCardViewBinding(
                                                        root, firstImage, root, tagContainer, firstText, secondText,
                                                        thirdText, fourthText, linearContainer, secondImage,
                                                        relativeContainer, fifthText, innerLayout
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * A null tag list is replaced by an empty one, so the container is still given a list, and the
     * container is hidden whenever there are no tags.
     */
    private fun setTags(item: BasicItem) {
        (binding.cvTags as TagContainerView).setTags(item.itemTags ?: emptyList())
        binding.cvTags.isVisible = !item.itemTags.isNullOrEmpty()
    }

    override var item: ItemData?
        get() = super.item
        set(item) {
            // The base class stores the data first, and then the views are filled from it.
            super.item = item
            // The cast requires an Item: a null value or another ItemData type throws here before
            // any view is touched.
            val itm = item as Item
            with(binding) {
                // The old image is cleared on every bind, so a card whose new item has no cover
                // URL shows a transparent colour instead of the previous picture.
                ImageLoader.clearImage(logo as ImageView)
                if (ImageLoader.isMissingUrl(itm.information.coverPicture.currentUrl))
                    (logo as ImageView).setImageResource(android.R.color.transparent)
                else
                    ImageLoader.loadImage(itm.information.coverPicture.currentUrl, logo as ImageView)
                tvDistance.text = DistanceFormatter.formatDistance(itm.distance)
                (tvStoreName as TextView).text = itm.store.storeNameAndBranch
                tvItemsLeft.text = ImageLoader.getItemsLeftText(getContext(), itm)
                // Made visible again on every bind, whatever state it had before.
                tvItemsLeft.isVisible = true
                var pickupText: CharSequence =
                    DateFormatter.formatPickupInterval(getContext(), itm.pickupInterval, itm.itemState, false)
                // For sold-out or ended items the pickup line shows the unavailable text instead,
                // but the content description below still uses the formatted pickup interval.
                if (itm.itemState == ItemState.SOLD_OUT || itm.itemState == ItemState.SALES_ENDED) {
                    pickupText = ImageLoader.getUnavailableText(getContext(), itm)
                }
                tvPickupTime.text = pickupText
                tvPrice.text = DistanceFormatter.format(itm.information.displayPrice, 1)
                // Available items get two different colours for the count and the price.
                // Unavailable items use the same single colour for both.
                if (ImageLoader.isAvailable(itm)) {
                    val gTextColor = ColorResources.getColor(getContext(), R.color.g7_2)
                    tvItemsLeft.setTextColor(gTextColor)
                    tvPrice.setTextColor(ColorResources.getColor(getContext(), R.color.g_7_1))
                } else {
                    val gTextColor = ColorResources.getColor(getContext(), R.color.g7_0)
                    tvItemsLeft.setTextColor(gTextColor)
                    tvPrice.setTextColor(gTextColor)
                }
                setTags(itm)
                // Parts are joined with "... ". The count part groups itemsAvailable: 0 gives "-",
                // 3 gives "3", 7 gives "5+", and any unavailable item gives "-" whatever its
                // count.
                itemContainer?.contentDescription = "${itm.store.storeNameAndBranch}... " +
                        "${ImageLoader.getItemsLeftText(getContext(), itm)}... " +
                        "${if (ImageLoader.isAvailable(itm)) {
                            if (itm.itemsAvailable == 0) "-" else if (itm.itemsAvailable in 1..4) itm.itemsAvailable.toString() else "5+"
                        } else "-"}... " +
                        "${DateFormatter.formatPickupInterval(getContext(), itm.pickupInterval, itm.itemState, false)}... " +
                        "${DistanceFormatter.formatDistance(itm.distance)}... " +
                        "${DistanceFormatter.format(itm.information.displayPrice, 1)}... "
            }
        }

    /**
     * The wide layout is used only when preferWide is true and compactLayout is false.
     * compactLayout is non-null here because init sets it. The context must resolve to an Activity
     * for the cast to succeed.
     */
    fun setItemWidth(preferWide: Boolean) {
        val activity = ContextUtils.findActivity(context) as Activity
        var setWideLayout = preferWide && !compactLayout!!
        var itemWidth: Int = if (setWideLayout) {
            // -1 marks a width that has not been computed yet. Once set, the value is reused by
            // every card and the display is not measured again.
            if (wideWidth == -1) {
                val displaySize = Point()
                activity.windowManager.defaultDisplay.getSize(displaySize)
                val displayWidth = displaySize.x
                // Example: a 1080 px display with dpToPx(32) = 96 gives a wide width of 984.
                wideWidth = displayWidth - ImageLoader.dpToPx(32)
            }
            wideWidth
        } else {
            // On large screens the card keeps the fixed maximum width.
            if (narrowWidth == -1) {
                val maxWidth = ImageLoader.dpToPx(360)
                val displaySize = Point()
                activity.windowManager.defaultDisplay.getSize(displaySize)
                // Example: a 1080 px display with dpToPx(56) = 168 gives 912 available. If
                // dpToPx(360) = 1080, then 912 is below the maximum, so a non-compact layout gets
                // 912, while a compact layout always gets the maximum.
                val windowAvailableWidth = displaySize.x - ImageLoader.dpToPx(56)
                narrowWidth =
                    if (windowAvailableWidth > maxWidth || compactLayout!!)
                        maxWidth
                    else
                        windowAvailableWidth
            }
            narrowWidth
        }
        // The changed params are assigned back to the view rather than only edited in place, so
        // the container takes on the new width.
        val cardLayoutParams: ViewGroup.LayoutParams = binding.cardContainer.layoutParams
        cardLayoutParams.width = itemWidth
        binding.cardContainer.layoutParams = cardLayoutParams
    }

    companion object {
        /**
         * These are shared by all cards. Both widths start at -1 (not computed), and the flag
         * starts at null until the first card is constructed.
         */
        private var narrowWidth = -1
        private var wideWidth = -1
        private var compactLayout: Boolean? = null
    }
}
