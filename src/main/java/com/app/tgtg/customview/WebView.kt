/*
 * Wraps the platform WebView with fixed settings and a LoadingWebViewClient, both applied during
 * construction. It keeps an Activity that showErrorDialog uses to show an unreachable-page dialog.
 * setActivity must be called before showErrorDialog, or the dialog is built but never shown.
 */
package com.app.tgtg.customview

import B4.LoadingWebViewClient
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import com.app.tgtg.R
import app.compose2.AlertDialogBuilder
import app.compose2.WebViewLoadingCallback

class WebView : android.webkit.WebView {

    /**
     * The non-null assertion throws NullPointerException on a null context before the superclass
     * constructor runs.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private var progressView: TGTGLoadingView? = null
    private var activity: Activity? = null

    companion object {
        @JvmStatic
        fun showErrorDialog(webView: WebView, url: String) {
            val dialog = AlertDialogBuilder(webView.activity)
            dialog.setTitle(R.string.dialog_not_reachable_title)
            // The URL fills the format placeholder of the localized message through String.format.
            dialog.setMessage(webView.resources.getString(R.string.dialog_not_reachable_message).format(url))
            dialog.setIcon(R.drawable.ic_error_not_reachable)
            val activity = webView.activity
            // Only show the dialog while the activity is still alive
            if (activity != null && !activity.isFinishing) {
                dialog.show()
            }
        }
    }


    init {
        // Runs after whichever superclass constructor was used, so all three constructors end with
        // the same settings and client.
        configureSettings()
    }

    fun configureSettings() {
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.loadWithOverviewMode = true
        // Together with loadWithOverviewMode, pages lay out at their own viewport width and open
        // zoomed out to fit the view.
        settings.useWideViewPort = true
        // Pages load from the network rather than from the HTTP cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewClient = LoadingWebViewClient(this, 2)
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun setLoadingCallback(webViewLoadingCallback: WebViewLoadingCallback) {
    }

    fun setProgressView(progressView: TGTGLoadingView?) {
        this.progressView = progressView
    }
}
