package com.app.tgtg.activities.tabdiscover.model.buckets

/**
 * A shelf of the discover list, shown with its own layout.
 */
abstract class DiscoverBucketItem {
    abstract fun getLayoutFile(): Int

    /** Whether the row is a manufacturer's item; none is unless it says so. */
    open fun isManufacturer(): Boolean = false
}
