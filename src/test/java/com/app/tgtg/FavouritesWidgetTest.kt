package com.app.tgtg

import android.appwidget.AppWidgetManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.appcompat.app.AlertDialog
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.util.updateWidget
import backend.Backend
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.favWidget.FavouritesLargeWidget
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import widget.CustomerDataErrorState
import widget.LoggedOutState
import widget.NoFavouritesState

@RunWith(RobolectricTestRunner::class)
class FavouritesWidgetTest : SignedInTest() {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val manager = AppWidgetManager.getInstance(app)

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build(),
        )
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { view.visibility == View.VISIBLE && it.isNotBlank() })

    /** Polls until the widget shows the text (the update worker runs on its own thread). */
    private fun waitFor(id: Int, text: String): View {
        if (Waits.until(java.time.Duration.ZERO) { text in texts(shadowOf(manager).getViewFor(id)) }) return shadowOf(manager).getViewFor(id)
        throw AssertionError("widget never showed $text: ${texts(shadowOf(manager).getViewFor(id))}")
    }

    /** A new widget loads the user's favourites with the time they were fetched; a row opens its item by a deep link, the map button the Browse map; logout empties it, the next signed-in start fills it again. */
    @Test
    fun widgetShowsTheFavourites() {
        val id = shadowOf(manager).createWidget(FavouritesLargeWidget::class.java, R.layout.widget_loading)
        val view = waitFor(id, "Green Grocer")
        assertTrue("Corner Bakery - Harbour" in texts(view))
        assertTrue("Evening flash sale" in texts(view))
        assertTrue(texts(view).toString(), texts(view).any { it.startsWith("Updated ") && it.any(Char::isDigit) })
        view.findViewById<View>(R.id.widget_item1).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("https://share.leftovers.example/item/i-3/widget", opened.dataString)
        // The app takes the link: the item's page opens, as come from the widget.
        val taker = app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, taker)
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(opened).setClassName(app, taker)).setup().get()
        val page = shadowOf(link).nextStartedActivity
        assertEquals(ItemViewActivity::class.java.name, page.component!!.className)
        assertEquals("i-3" to "widget", page.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID) to page.getStringExtra("source"))
        // Its map button opens the Browse tab on its map.
        view.findViewById<View>(R.id.widget_map).performClick()
        val map = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(shadowOf(app).nextStartedActivity).setClassName(app, taker)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.browsePager).currentItem)
        // Logout takes the user's favourites off the widget.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById<View>(R.id.miLogout).performClick()
        waitFor(id, "Log in to see your favourites")
        // Signed in again, the app's start puts them back.
        signIn()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitFor(id, "Green Grocer")
    }

    /** Logged out, without favourites or with the account refused the widget says so; its button refreshes, finds stores or opens the app. */
    @Test
    fun widgetStates() {
        val id = shadowOf(manager).createWidget(FavouritesLargeWidget::class.java, R.layout.widget_loading)
        // The new widget's own load ends first, so that it can't put the favourites over a state set below.
        waitFor(id, "Green Grocer")
        updateWidget(app, manager, id, LoggedOutState)
        assertEquals(listOf("Log in to see your favourites", "Refresh"), texts(shadowOf(manager).getViewFor(id)))
        updateWidget(app, manager, id, NoFavouritesState)
        assertEquals(listOf("No favourites yet", "Find stores"), texts(shadowOf(manager).getViewFor(id)))
        updateWidget(app, manager, id, CustomerDataErrorState)
        shadowOf(manager).getViewFor(id).findViewById<View>(R.id.widget_message_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        updateWidget(app, manager, id, NoFavouritesState)

        Backend.state.favourites["1001"]!!.clear()
        shadowOf(manager).getViewFor(id).findViewById<View>(R.id.widget_message_button).performClick()
        assertEquals("https://share.leftovers.example//widget", shadowOf(app).nextStartedActivity.dataString)
        val empty = shadowOf(manager).createWidget(FavouritesLargeWidget::class.java, R.layout.widget_loading)
        waitFor(empty, "No favourites yet")
    }
}
