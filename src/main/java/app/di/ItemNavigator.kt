package app.di

import android.os.Bundle
import base.BaseActivity
import com.app.tgtg.activities.login.SplashActivity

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
         * Opens an item's details screen. The compiled call passes every argument with a default
         * mask; the item, the source and the tracking bucket are the ones the screen reads.
         */
        fun startItemDetails(
            screen: Class<out android.app.Activity>, activity: android.app.Activity, itemId: com.app.tgtg.model.remote.ItemId,
            source: String?, storeId: String?, itemName: String?, isFavorite: Boolean, fromCelebration: Boolean,
            openCheckout: Boolean, trackingBucket: String?, location: Any?, deeplink: Any?, extras: Any?, mask: Int
        ) {
            activity.startActivity(
                android.content.Intent(activity, screen).putExtra("ITEM_ID", itemId).putExtra("SOURCE", source)
                    .putExtra("TRACKING_BUCKET", trackingBucket)
            )
        }
    }
}
