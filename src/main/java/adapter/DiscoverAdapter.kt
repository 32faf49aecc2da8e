package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.discover.ItemActionLambda
import app.discover.items.DiscoverItemAdapter
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.PlainBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.SingleBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.UnequalBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.UrlBucketItem
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import listeners.ClickListener

/**
 * The discover page's shelves: each bucket shows its title over a horizontal row of its items, in
 * the bucket's own layout. The callbacks are the page's actions for the rows that offer them.
 */
class DiscoverAdapter : RecyclerView.Adapter<DiscoverAdapter.BucketViewHolder>() {

    val items: MutableList<DiscoverBucketItem> = ArrayList()

    var onHelpLoyaltyClicked: ((Any?) -> Unit)? = null
    var onGoToQuizClicked: (() -> Unit)? = null
    var onGoToAccountClicked: (() -> Unit)? = null
    var onRewardClicked: ((Any?) -> Unit)? = null
    var onPinClicked: ((Any?) -> Unit)? = null
    var onClaimRewardsClicked: (() -> Unit)? = null
    var onSbPinError: (() -> Unit)? = null
    var onSbsPinError: ((Any?) -> Unit)? = null

    class BucketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.bucketTitle)
        val shelf: RecyclerView = view.findViewById(R.id.bucketItems)
        val adapter = DiscoverItemAdapter()

        init {
            shelf.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            shelf.adapter = adapter
            // A tap on a shelf's item opens it, as the page's own click handler does.
            adapter.itemClickListener = ClickListener { ItemActionLambda(FragmentManager.findFragment(view), 0)(it, adapter) }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayoutFile()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BucketViewHolder =
        BucketViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BucketViewHolder, position: Int) {
        val bucket = bucketOf(items[position])
        holder.title.text = bucket.title
        holder.adapter.updateItems(bucket.displayType, bucket.items, bucket.fillerType)
    }

    private fun bucketOf(item: DiscoverBucketItem): DiscoverBucket = when (item) {
        is PlainBucketItem -> item.bucket
        is SingleBucketItem -> item.bucket
        is UnequalBucketItem -> item.bucket
        is UrlBucketItem -> item.bucket
        else -> throw IllegalArgumentException("no bucket in $item")
    }
}
