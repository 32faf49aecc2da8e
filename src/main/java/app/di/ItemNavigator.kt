package app.di

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.os.Bundle
import app.model.ExitTransitionBuilder
import app.model.TabSection
import navigation.ActivityNavigator
import base.BaseActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.model.remote.ItemId

/**
 * Base of the splash screen, which injects it before it is created; its companion holds the
 * app's navigation helpers.
 */
open class ItemNavigator(kind: Int) : BaseActivity(kind) {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (kind == 3) {
            activityComponent.injectSplashActivity(this as SplashActivity)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Opens an item's page ([activityClass], else ItemViewActivity) from [source] and the
         * screen [enterFrom]; the arguments in between are carried as extras.
         */
        fun openItemDetails(
            activityClass: Class<*>?, context: Context, itemId: ItemId, storeId: String?, source: String?,
            orderId: String?, fromWidget: Boolean, fromNotification: Boolean, isDeepLink: Boolean,
            enterFrom: String?, displayType: String?, fillerType: String?, bucketPosition: Int?,
        ) {
            val intent = Intent(context, activityClass ?: ItemViewActivity::class.java)
                .putExtra(ItemViewActivity.EXTRA_ITEM_ID, itemId.value)
                .putExtra("storeId", storeId)
                .putExtra("source", source)
                .putExtra("orderId", orderId)
                .putExtra("fromWidget", fromWidget)
                .putExtra("fromNotification", fromNotification)
                .putExtra("isDeepLink", isDeepLink)
                .putExtra("enter_from", enterFrom)
                .putExtra("displayType", displayType)
                .putExtra("fillerType", fillerType)
                .putExtra("bucketPosition", bucketPosition)
            context.startActivity(intent)
        }

        /**
         * [openItemDetails] as compiled callers pass it: the display type before the flags, the
         * filler type after the screen, with a default mask.
         */
        fun navigate(
            activityClass: Class<*>?, context: Context, itemId: ItemId, storeId: String?, source: String?,
            displayType: String?, fromWidget: Boolean, fromNotification: Boolean, isDeepLink: Boolean,
            enterFrom: String?, fillerType: String?, bucketPosition: Int?, orderId: String?, mask: Int,
        ) = openItemDetails(
            activityClass, context, itemId, storeId, source, orderId, fromWidget, fromNotification, isDeepLink,
            enterFrom, displayType, fillerType, bucketPosition,
        )

        /**
         * Opens an item's details screen. The compiled call passes every argument with a default
         * mask; the item, the source and the tracking bucket are the ones the screen reads.
         */
        fun startItemDetails(
            screen: Class<out android.app.Activity>, activity: android.app.Activity, itemId: com.app.tgtg.model.remote.ItemId,
            source: String?, storeId: String?, itemName: String?, isFavorite: Boolean, fromCelebration: Boolean,
            openCheckout: Boolean, trackingBucket: String?, location: Any?, deeplink: Any?, extras: Any?, mask: Int
        ) {
            activity.startActivity(
                android.content.Intent(activity, screen).putExtra("ITEM_ID", itemId.value).putExtra("SOURCE", source)
                    .putExtra("TRACKING_BUCKET", trackingBucket)
            )
        }
        /**
         * Opens a store's page. The compiled call passes a default mask; the store (its id, else
         * [storeId]) and its name are what the page reads.
         */
        fun showStore(
            activity: Activity, storeId: String?, store: com.app.tgtg.model.remote.item.StoreInformation?,
            source: String?, enterFrom: String?, itemId: String?, mask: Int,
        ) {
            activity.startActivity(
                Intent(activity, com.app.tgtg.activities.storeview.StoreViewActivity::class.java)
                    .putExtra("storeId", store?.storeId ?: storeId).putExtra("storeName", store?.storeName)
            )
        }

        /** Leaves for the main screen on [tab]. */
        fun openTab(activity: Activity, tab: TabSection) {
            val builder = ExitTransitionBuilder(activity)
            builder.selectTab(tab)
            builder.start()
        }

        /** Opens a page of the app's web content ([name] says which) with its title. */
        fun openUrl(activity: Activity, name: String, url: String?, titleRes: Int) =
            ActivityNavigator.openWebView(activity, name, url, titleRes)
    }
}
