package discoverbuckets

import com.app.tgtg.model.remote.item.response.BasicItem

/** A discover shelf's holder: a tap on one of its item cards. */
interface BucketsHolder {
    fun onBucketClick(item: BasicItem)
}
