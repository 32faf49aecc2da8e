/*
 * Routes a click on a browse list row, choosing the path by the actionType fixed at construction.
 * The class is itself a four-argument function that the adapter calls with the view, adapter
 * model, row and position. Path 0 opens item details from a search list. Any other path needs a
 * network connection, then opens item details for an item card or a store preview sheet for a
 * store row, and shows a toast when offline.
 */
package app.discover

import android.view.View
import android.widget.Toast
import app.di.ItemNavigator
import app.item.card.ItemCardAdapterItem
import app.model.ImageLoader
import app.ui.order.ComposeHelpers
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import app.adapter.delegate.ItemDelegate
import app.adapter.ListItemAdapterModel
import app.analytics.screens.AnalyticsScreen
import app.store.StorePreviewFragment
import app.listitems.StoreListItem

/**
 * actionType 0 requires target to be SearchFragment, and any other value requires
 * BrowseBucketActivity. A wrong type throws ClassCastException.
 */
class BrowseItemClickHandler(
    private val target: Any,
    private val actionType: Int
) : (View, ListItemAdapterModel, ItemDelegate, @kotlin.ParameterName(name = "position") Int) -> Unit {
    /**
     * Only the row and the target decide the outcome; view, adapter and gridPosition are not read.
     */
    override fun invoke(view: View, adapter: ListItemAdapterModel, item: ItemDelegate, gridPosition: Int) {
        when (actionType) {
            0 -> {
                val discoverFragment = target as SearchFragment
                // Rows other than item cards are ignored on this path.
                if (item is ItemCardAdapterItem) {
                    val activity = discoverFragment.requireActivity()
                    val itemNavigator = ItemNavigator
                    val itemId = item.item!!.information.itemId
                    val analyticsScreen = AnalyticsScreen.SCREEN_BROWSE_LIST.getKey()
                    // Passes the activity, the item id, "BROWSE" as source and the browse list
                    // screen key; the other slots stay null or false.
                    itemNavigator.openItemDetails(
                        null, activity, itemId, null, "BROWSE",
                        null, false, false, false, analyticsScreen, null, null, null
                    )
                }
            }
            else -> {
                val activity = target as BrowseBucketActivity
                if (ImageLoader.isNetworkAvailable(activity)) {
                    when (item) {
                        is ItemCardAdapterItem -> {
                            if (item.item != null) {
                                val itemId = item.item!!.information.itemId
                                // For example, a bucket opened with no openedFrom value reports
                                // "DISCOVER" as the source.
                                val source = activity.openedFrom ?: "DISCOVER"
                                val displayType = activity.bucketType
                                val analyticsScreen1 = AnalyticsScreen.SCREEN_DISCOVER_BUCKET.getKey()
                                ItemNavigator.openItemDetails(
                                    null, activity, itemId, null, source, null,
                                    false, false, false, analyticsScreen1, displayType, null, null
                                )
                            }
                        }
                        is StoreListItem -> {
                            // Store rows without store information do nothing, and any other row
                            // type falls through the when and also does nothing.
                            if (item.storeInformation != null) {
                                val storePreviewSheet = StorePreviewFragment()
                                val args = ComposeHelpers.bundleOf(
                                    "storeId" to item.storeInformation?.storeId,
                                    "openedFrom" to AnalyticsScreen.SCREEN_DISCOVER_BUCKET.getKey(),
                                    "displayType" to activity.displayType
                                )
                                storePreviewSheet.arguments = args
                                // The sheet gets storeId, openedFrom and displayType from the
                                // bundle set above, and is added under the tag
                                // "StorePreviewFragment".
                                storePreviewSheet.show(activity.supportFragmentManager, "StorePreviewFragment")
                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, 2132017990, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
