/*
 * Shows one discover bucket as a list whose first row is a header and whose other rows are the
 * bucket's flash-sale items. updateBucket stores the bucket and its filler type, keeps only the
 * FlashSalesItem entries, diffs them against the current list and reports the changes shifted past
 * the header. getItemViewType picks the header layout from displayType, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder fills item rows with availability, styling, images,
 * text and favorite handling. updateBucket must run before a description header is bound, since
 * that bind reads the lateinit bucket.
 */
package app.discover.items

import actions.InvisibleButtonAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import content.ContentListener
import databinding.DiscoverItemBinding
import databinding.HeaderBinding
import t7.ListItemBinding
import extensions.ViewExtensions
import app.seltaria.favorites.FavoriteToggleListener
import listeners.ClickListener
import androidx.recyclerview.widget.ListUpdateCallback
import app.lambdas2.ActionDispatcher
import styling.TextStyler
import app.model.DateFormatter
import app.model.DistanceFormatter
import app.model.ImageLoader
import bindingutils.ChildViews as ViewFinder

/**
 * displayType is fixed for the adapter's lifetime and decides both which header layout is used and
 * how item cards are sized and styled.
 */
class DiscoverBucketAdapter(val displayType: DisplayType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both are set only by updateBucket, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bucket: DiscoverBucket
    lateinit var fillerType: String

    var itemClickListener: ClickListener? = null
    var contentListener: ContentListener? = null
    var retryAction: (() -> Unit)? = null

    /**
     * Holds only the item rows, so adapter position p maps to items[p - 1] because of the header.
     */
    val items: ArrayList<FlashSalesItem> = ArrayList()

    fun updateBucket(bucket: DiscoverBucket) {
        val newBucket = bucket
        this.bucket = newBucket
        this.fillerType = bucket.fillerType
        // A null items list becomes an empty one, and entries that are not FlashSalesItem are
        // dropped, so in either case the header can end up as the only row.
        val newItems: ArrayList<FlashSalesItem> =
            newBucket.items?.let { ArrayList(it.filterIsInstance<FlashSalesItem>()) } ?: ArrayList()
        // The diff is taken against the old contents before they are replaced. Swapping the list
        // and then dispatching keeps getItemCount consistent with the updates RecyclerView
        // receives; each item position is shifted by one past the header row.
        val diffCallback = BucketDiffCallback(this.items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items.clear()
        this.items.addAll(newItems)
        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
        })
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return 1 + this.items.size
    }

    /**
     * Only position 0 gets a header type, chosen by displayType, and every other position shares
     * the item type; onCreateViewHolder switches on these same values.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = when {
            position == 0 -> {
                when (displayType) {
                    DisplayType.HORIZONTAL -> 2131558588
                    DisplayType.VERTICAL -> 2131558589
                }
            }
            else -> 2131558587
        }
        return viewType
    }

    /**
     * Each type builds its own binding: the item type uses DiscoverItemBinding, one header type
     * wraps a root TextView, and the other needs a TextView child inside a LinearLayout root; any
     * other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        2131558587 -> {
            val binding = DiscoverItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
            DiscoverItemBucketViewHolder(this, binding)
        }
        2131558588 -> {
            val view = LayoutInflater.from(parent.getContext())
                .inflate(2131558588, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val textView: TextView = view as TextView
            val binding = ListItemBinding(textView, textView, 1)
            InvisibleButtonViewHolder(this, binding)
        }
        2131558589 -> {
            val view = LayoutInflater.from(parent.getContext())
                .inflate(2131558589, parent, false)
            // The lookup returns null when the inflated layout lacks that child, and that case is
            // reported with the resource's name.
            val textView: TextView? = ViewFinder.findChildViewById(2131362397, view) as TextView?
            if (textView == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362397)}")
            }
            val linearLayout: LinearLayout = view as LinearLayout
            val binding = HeaderBinding(0, linearLayout, textView)
            DescriptionViewHolder(binding)
        }
        else -> throw Exception("There is no match for viewType -> $viewType")
    }

    /**
     * Cancels the holder's job only while it is still active and clears the field, so a recycled
     * holder does not keep a running job from its previous item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is DiscoverItemBucketViewHolder) {
            val job = holder.job
            if (job != null && job.isActive) {
                holder.job?.cancel(null)
                holder.job = null
            }
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DiscoverItemBucketViewHolder) {
            // Position 0 is the header row
            val item = this.items[position - 1]
            // A missing interval end leaves longVal null; otherwise the end is parsed to
            // milliseconds for comparison with the current time.
            val succeededAt = item.pickupInterval.intervalEnd

            val longVal: Long? = if (succeededAt == null) null else {
                DateFormatter.parseToMillis(succeededAt)
            }

            val currentTimeMillis: Long = System.currentTimeMillis()
            // An item counts as no longer sold when its end is unknown, less than one second away,
            // or nothing is left: an end 800 ms ahead with 3 items left gives 800 < 1000, so true;
            // an end 5000 ms ahead with 0 items left is true because itemsAvailable < 1.
            val isNoLongerSoldItem: Boolean = (longVal == null) || ((longVal - currentTimeMillis) < 1000 || item.itemsAvailable < 1)

            // Null when the end is unknown, and negative once the end has passed.
            val remainingMilliseconds = longVal?.let { it - currentTimeMillis }
            val adapter = holder.adapter
            DiscoverItemBucketViewHolder.bind(holder, adapter, item, isNoLongerSoldItem, remainingMilliseconds)

            val binding = holder.binding

            // Display type adjustments
            when (adapter.displayType) {
                DisplayType.HORIZONTAL -> {
                    binding.space.setVisibility(View.VISIBLE)
                    binding.cardView.getLayoutParams().width = ImageLoader.dpToPx(182)
                    TextStyler.applyTextAppearance(binding.headlineText, 2132083173)
                    TextStyler.applyTextAppearance(binding.subtitleText, 2132083165)
                    TextStyler.applyTextAppearance(binding.detailText, 2132083165)
                    TextStyler.applyTextAppearance(binding.itemNameText, 2132083159)
                    TextStyler.applyTextAppearance(binding.priceText, 2132083162)
                }
                DisplayType.VERTICAL -> {
                    binding.space.setVisibility(View.GONE)
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so vertical cards fill the row
                    // width, while horizontal cards get a fixed 182dp.
                    binding.cardView.getLayoutParams().width = -1
                    TextStyler.applyTextAppearance(binding.headlineText, 2132083146)
                    TextStyler.applyTextAppearance(binding.subtitleText, 2132083146)
                    TextStyler.applyTextAppearance(binding.detailText, 2132083146)
                    TextStyler.applyTextAppearance(binding.itemNameText, 2132083140)
                    TextStyler.applyTextAppearance(binding.priceText, 2132083418)
                }
            }

            // Cover image
            if (ImageLoader.isEmptyUrl(item.information.coverPicture.currentUrl)) {
                binding.storeCoverImage.setImageResource(android.R.color.transparent)
            } else {
                ImageLoader.loadCoverImage(item.information.coverPicture.currentUrl, binding.storeCoverImage)
            }

            // Store logo
            if (ImageLoader.isEmptyUrl(item.store.logoPicture.currentUrl)) {
                binding.storeLogo.ivStoreLogo.setImageResource(android.R.color.transparent)
            } else {
                ImageLoader.loadLogoImage(item.store.logoPicture.currentUrl, binding.storeLogo.ivStoreLogo)
            }

            binding.storeNameText.setText(item.store.storeNameAndBranch)
            binding.itemNameText.setText(item.information.name)
            binding.distanceText.setText(DistanceFormatter.formatDistance(item.distance))
            binding.priceText.setText(DistanceFormatter.formatPrice(item.information.displayPrice, 1))

            binding.favIcon.setIsFavorite(item.favorite, false)
            ViewExtensions.setClickAction(binding.favIcon, ActionDispatcher(7, adapter, item))

            // Attaches a listener built around this row's binding to the item's favorite-change
            // hook.
            item.setOnFavoriteChangedListener(FavoriteToggleListener(binding, 1))
        } else if (holder is DescriptionViewHolder) {
            val description = this.bucket.description
            holder.binding.descriptionText.setText(description)
        } else if (holder is InvisibleButtonViewHolder) {
            ViewExtensions.setClickAction(holder.binding.invisibleButton, InvisibleButtonAction(holder.adapter, 15))
        }
    }
}
