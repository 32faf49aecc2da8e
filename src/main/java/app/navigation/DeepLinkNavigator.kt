package app.navigation

import androidx.core.os.bundleOf
import app.routing.ActivityTarget
import app.routing.NavigationTarget
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import deeplink.StoreCollaborationDeepLink
import deeplink.StoreDetailDeepLink
import deeplink.UnlockHiddenStoreDeepLink

/**
 * The screen a store deep link opens, for the activity it is given: [kind] 24 the store's
 * collaboration page, 25 the store, 27 the hidden stores with the code to unlock.
 */
class DeepLinkNavigator(private val link: Any, private val kind: Int) : Function1<Any?, NavigationTarget> {
    override fun invoke(activity: Any?): NavigationTarget = when (kind) {
        24 -> ActivityTarget(StoreViewActivity::class.java, bundleOf("storeId" to (link as StoreCollaborationDeepLink).storeId, "isCollaboration" to true))
        25 -> ActivityTarget(StoreViewActivity::class.java, bundleOf("storeId" to (link as StoreDetailDeepLink).storeId))
        else -> ActivityTarget(HiddenStoresActivity::class.java, bundleOf("unlockCode" to (link as UnlockHiddenStoreDeepLink).code))
    }
}
