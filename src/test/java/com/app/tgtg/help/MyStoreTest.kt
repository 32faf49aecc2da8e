/*
 * Drives the main screen under Robolectric as a signed-in user and checks its My store tab. The
 * first test opens the tab directly and checks two things: the URL the store fragment's web view
 * loaded, and the page the web view's own client serves for that URL. The second test signs in a
 * business account and switches it to business mode from the account menu. It then passes the
 * menu's result back to the main screen by hand and expects the business tab selected with the
 * store fragment in the container.
 */
package com.app.tgtg.help

import android.content.Intent
import app.mystore.ui.MyStoreFragment
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.ShownWindows
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyStoreTest : SignedInTest() {
    /** The My store tab loads the store page the backend serves for the user, with the app's version. */
    @Test
    fun myStoreTabLoadsTheUsersStorePageFromTheBackend() {
        loadUser()
        val app = RuntimeEnvironment.getApplication()

        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_TAB, "MY_STORE")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs whatever activity setup posted to the main looper before the container and web view
        // are read.
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as MyStoreFragment
        val webView = fragment.binding!!.webView
        // The shadow only records the last loadUrl call and fetches nothing, so the page content
        // is checked separately through the client.
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("https://backend.invalid/mystore?store=s-1&appversion=24.9.10", url)

        // The client is asked to answer the request as the web view would; a null return means the
        // request would go to the network, so the !! fails the test there.
        val page = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, getRequest(url))!!
        assertTrue(page.data.reader().readText().contains("Corner Bakery"))
    }

    /** A business account that switches to business mode in the account menu comes back to its My store tab. */
    @Test
    fun businessModeFromTheAccountMenuOpensMyStore() {
        // The seeded business account.
        preferences.TokenStore(RuntimeEnvironment.getApplication()).accessToken = backend.Backend.startSession("1002")
        // Comes after the token is stored, so the user loaded belongs to the business account's
        // session.
        loadUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = Intent(main, ManageAccountActivity::class.java)
        // Robolectric does not start the menu from this call; it is built separately from the same
        // intent, and its result is handed back by hand further down.
        main.startActivityForResult(request, 710)
        val menu = Robolectric.buildActivity(ManageAccountActivity::class.java, request).setup().get()
        settle { "Vouchers" in ShownWindows.texts() }
        // A lazy list only composes rows near its viewport, so the node exposing ScrollToIndex is
        // scrolled first; otherwise the business-mode row would not be found to tap.
        ShownWindows.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(8)
        settle { "Business mode" in ShownWindows.texts() }
        ShownWindows.tap("Business mode")
        settle()
        assertTrue(menu.isFinishing)
        // Activities built separately are not linked, so the menu's result code is delivered to
        // the main screen explicitly before it is checked.
        shadowOf(main).receiveResult(request, shadowOf(menu).resultCode, null)
        settle()
        assertEquals(R.id.menu_main_tab_business, main.bottomNavigation.selectedItemId)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is MyStoreFragment)
    }
}
