package com.app.tgtg.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import app.di.SingletonCImpl
import app.mystore.ui.MyStoreFragment
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import repository.UserRepository

@RunWith(RobolectricTestRunner::class)
class MyStoreTest {
    /** The My store tab loads the store page the backend serves for the user, with the app's version. */
    @Test
    fun myStoreTabLoadsTheUsersStorePageFromTheBackend() {
        Backend.reset()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("tokens", Context.MODE_PRIVATE).edit().putString("accessToken", Backend.startSession("1001")).commit()
        // Signed in and loaded, as the start's loading step leaves the user.
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
        (singleton.userRepositoryProvider.get() as UserRepository).getLatestUser()

        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_TAB, "MY_STORE")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as MyStoreFragment
        val webView = fragment.binding!!.webView
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("https://backend.invalid/mystore?store=s-1&appversion=24.9.10", url)

        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val page = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request)!!
        assertTrue(page.data.reader().readText().contains("Corner Bakery"))
    }
}
