package com.app.tgtg.activities.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.ItemNavigator
import app.di.SingletonCImpl
import app.model.ImageLoader
import app.model.TabSection
import app.routing.NavigationTarget
import dagger.hilt.internal.GeneratedComponentManager
import com.app.tgtg.R
import com.app.tgtg.model.remote.ItemId
import deeplink.AnalyticsManager
import deeplink.BrazeTracker
import deeplink.DeepLinkResultHandler
import deeplink.DeepLinkViewModel
import deeplink.OrderScreenComposables
import deeplink.PositiveButtonAction
import deeplink.ProfileFragment
import deeplink.StoreCollaborationDeepLink
import deeplink.StoreDetailDeepLink
import deeplink.UnlockHiddenStoreDeepLink
import itemdetails.ItemSource
import preferences.TokenStore
import repository.UserRepository
import tracking.EventTrackingManager

/**
 * Opens the screen of the link it was started with (scheme "leftovers", the deep link's path, then
 * its id or code; or a favourites widget's link). While nobody is signed in, a link goes to login:
 * each screen it opens reads the user's session.
 */
class DeepLinkActivity : AppCompatActivity() {

    val viewModelLazy = lazy { DeepLinkViewModel(AnalyticsManager(EventTrackingManager(), BrazeTracker(applicationContext))) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = parse(intent.data)
        val widgetLink = intent.data?.takeIf { it.host == WIDGET_HOST && it.lastPathSegment == ItemSource.WIDGET.key }
        if (link == null && widgetLink == null) {
            finish()
            return
        }
        if (!TokenStore(this).isLoggedIn()) {
            DeepLinkResultHandler(this, 0).invoke(R.string.deeplink_login_required)
            return
        }
        // A link can start the app without its loading step, which fetches the user the screens read.
        val users = ((application as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl).userRepositoryProvider.get() as UserRepository
        if (TokenStore(this).isLoggedIn() && users.getUser().userId.isEmpty()) runCatching { users.getLatestUser() }
        if (widgetLink != null) {
            openWidgetLink(widgetLink.pathSegments)
            finish()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val result = (link!!.action as Function1<Any?, Any?>).invoke(this)
        if (result is NavigationTarget) {
            DeepLinkResultHandler(this, 1).invoke(result)
            finish()
        } else if (link !is PositiveButtonAction) {
            finish()
        }
    }

    /** Settings opens for a result (710); the link is done when it comes back, and leads to the main screen as the other links' screens do. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImageLoader.finishScreen(this, openMainIfRoot = true)
    }

    /** The favourites widget's links (WidgetUtils): a favourite opens its item's page as come from the widget; "Find stores" the map, the rest Discover. */
    private fun openWidgetLink(segments: List<String>) {
        when (segments.first()) {
            "item" -> ItemNavigator.openItemDetails(null, this, ItemId(segments[1]), null, ItemSource.WIDGET.key, null, true, false, true, null, null, null, null)
            "stores" -> ItemNavigator.openTab(this, TabSection.MAP)
            else -> ItemNavigator.openTab(this, TabSection.DISCOVER)
        }
    }

    companion object {
        private const val WIDGET_HOST = "share.leftovers.example"

        /** The deep link of an address, or null for one the app doesn't know. */
        fun parse(uri: Uri?): ProfileFragment? {
            if (uri == null || uri.scheme != "leftovers") return null
            val segments = listOfNotNull(uri.host) + uri.pathSegments
            val path = segments.joinToString("/")
            fun rest(prefix: String) = segments.drop(prefix.count { it == '/' } + 1).firstOrNull()
            return when {
                path == PositiveButtonAction.path -> PositiveButtonAction
                path == OrderScreenComposables.path -> OrderScreenComposables
                path.startsWith("store/collaboration/") -> rest("store/collaboration")?.let { StoreCollaborationDeepLink(it) }
                path.startsWith("unlock/hidden/") -> rest("unlock/hidden")?.let { UnlockHiddenStoreDeepLink(it) }
                path.startsWith("store/") -> rest("store")?.let { StoreDetailDeepLink(it) }
                else -> null
            }
        }
    }
}
