/*
 * Handles clicks from the discover screen's adapters, with kind picking the handler: 0 opens a
 * regular item, 1 opens a store preview sheet, and any other value opens a flash-sales item. Each
 * branch casts its two untyped arguments to the clicked data and its adapter and takes labels from
 * the adapter. Each branch returns Unit, and a click that fails its check does nothing.
 */
package app.discover

import android.app.Activity
import androidx.core.os.bundleOf
import app.di.ItemNavigator
import app.discover.items.DiscoverBucketAdapter
import app.discover.items.DiscoverItemAdapter
import app.discover.items.DiscoverItemView
import app.discover.items.ItemRow
import app.discover.items.StoreInfoAdapter
import app.lambdas2.ItemCardView
import listitems.ItemData
import com.app.tgtg.activities.flashsales.item.FlashSalesItemActivity
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import com.app.tgtg.model.remote.item.response.ItemType
import app.store.StorePreviewFragment
import app.analytics.screens.AnalyticsScreen
import viewutils.ViewExtensions
import app.util.ContextUtils

class ItemActionLambda(val owner: DiscoverFragment, val kind: Int): Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any  {
        when (kind) {
            0 -> {
                val itemView = p1 as DiscoverItemView
                val adapter = p2 as DiscoverItemAdapter
                // Only rows and card views holding a BasicItem navigate; other views or item types
                // are ignored.
                if ((itemView is ItemRow || itemView is ItemCardView) && itemView.item is BasicItem) {
                    val item = itemView.item as BasicItem
                    val displayType: String = adapter.displayType
                    val fillerType: String = adapter.fillerType
                    // Manufacturer items are tagged MANUFACTURER and all others DISCOVER as the
                    // source label.
                    val display = if (item.itemType === ItemType.MANUFACTURER) "MANUFACTURER" else "DISCOVER"
                    // The activity class comes from the item via ViewExtensions, and the discover
                    // screen key is passed as the analytics origin.
                    ItemNavigator.navigate(
                        ViewExtensions.itemActivityClass(item),
                        owner.requireActivity(),
                        item.information.itemId,
                        null,
                        display,
                        displayType,
                        false,
                        false,
                        false,
                        AnalyticsScreen.SCREEN_DISCOVER.getKey(),
                        fillerType,
                        null,
                        null,
                        6592,
                    )
                }
                return Unit
            }
            1 -> {
                val information = p1 as StoreInformation
                val adapter = p2 as StoreInfoAdapter
                val displayType = adapter.storeTitle
                val displaySubtitle = adapter.storeSubtitle
                val storeId = information.storeId
                // Without a store id, no preview opens. Store title and subtitle travel as the
                // displayType and fillerType arguments, with the discover screen key as
                // openedFrom.
                if (storeId != null) {
                    val fragment = StorePreviewFragment()
                    val args = bundleOf(
                        Pair("displayType", displayType),
                        Pair("storeId", storeId),
                        Pair("openedFrom", AnalyticsScreen.SCREEN_DISCOVER.getKey()),
                        Pair("fillerType", displaySubtitle),
                    )
                    fragment.setArguments(args)
                    // Shown on the parent fragment manager under the StorePreviewFragment tag.
                    fragment.show(owner.getParentFragmentManager(), "StorePreviewFragment")
                }
                return Unit
            }
            else -> {
                val item = p1 as ItemData
                val bucketAdapter = p2 as DiscoverBucketAdapter
                // Only flash-sales items navigate; other bucket items are ignored.
                if (item is FlashSalesItem) {
                    // The activity is looked up from the fragment's context via ContextUtils.
                    val activity = ContextUtils.findActivity(owner.context) as Activity
                    val itemId = item.information.itemId
                    val fillerType: String = bucketAdapter.fillerType
                    // Unlike kind 0, no display type or screen key is passed; only the bucket's
                    // filler type and the fixed DISCOVER label are sent.
                    ItemNavigator.navigate(
                        FlashSalesItemActivity::class.java,
                        activity,
                        itemId,
                        null,
                        "DISCOVER",
                        null,
                        false,
                        false,
                        false,
                        null,
                        fillerType,
                        null,
                        null,
                        7144,
                    )
                }
                return Unit
            }
        }
    }
}
