package com.app.tgtg.help

import android.content.Intent
import app.mystore.ui.MyStoreFragment
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.main.MainActivity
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
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as MyStoreFragment
        val webView = fragment.binding!!.webView
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("https://backend.invalid/mystore?store=s-1&appversion=24.9.10", url)

        val page = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, getRequest(url))!!
        assertTrue(page.data.reader().readText().contains("Corner Bakery"))
    }
}
