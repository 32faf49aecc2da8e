/*
 * Holds getRequest, a fixed main-frame GET request that this test and MyStoreTest hand straight to
 * a web view client to get a page without any network. The test opens the store-login screen's web
 * variant. It checks the toolbar title and the loaded URL, and that the intercepted response
 * carries the page. It then feeds the client a host-lookup error and expects a "Page not
 * reachable" dialog. Last, it navigates to the success destination, where the toolbar hides and OK
 * finishes the screen with RESULT_OK.
 */
package com.app.tgtg.help

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.customview.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A main-frame GET of [url], as a web view hands its client. */
fun getRequest(url: String) = object : WebResourceRequest {
    // Parsed on each call; only the URL differs between requests, the method and headers below
    // being fixed.
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

@RunWith(RobolectricTestRunner::class)
class RecommendStoreTest : SignedInTest() {

    /** The web variant loads the configured page from the backend; unreachable, it says so; the thanks page's OK closes the screen. */
    @Test
    fun webVariantLoadsTheConfiguredPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StoreLoginActivity::class.java).putExtra("GO_TO_STORE_SIGNUP_WEB", true)
        val screen = Robolectric.buildActivity(StoreLoginActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Recommend a store", screen.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val web = screen.findViewById<WebView>(R.id.content)
        val url = shadowOf(web).lastLoadedUrl
        assertEquals("https://backend.invalid/recommend-store", url)
        val client = shadowOf(web).webViewClient
        assertTrue(client.shouldInterceptRequest(web, getRequest(url))!!.data.reader().readText().contains("Recommend a store"))

        // Built by hand so the client's error path can run without a real failed load;
        // ERROR_HOST_LOOKUP is the code for a failed host lookup.
        val offline = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        client.onReceivedError(web, getRequest(url), offline)
        // Returns the most recently shown dialog, so it must be read right after the error is
        // reported.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Page not reachable", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())

        val host = screen.supportFragmentManager.findFragmentById(R.id.storeLoginContainer) as NavHostFragment
        // Goes straight to the success destination through the nav host instead of submitting the
        // web page.
        host.navController.navigate(R.id.recommendStoreSuccess)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.toolbarContainer).visibility)
        screen.findViewById<View>(R.id.buttonOK).performClick()
        // OK must both finish the screen and set RESULT_OK, so the caller sees the recommendation
        // completed.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
