package B4

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import backend.Backend
import backend.page

/**
 * The loading client of the app's web views, by kind. Kind 2 (customview.WebView): a page that
 * can't be reached shows the "not reachable" dialog. Pages of the backend come from it in process.
 */
class LoadingWebViewClient(private val webView: com.app.tgtg.customview.WebView, private val kind: Int) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val page = Backend.page(request.url.toString()) ?: return null
        return WebResourceResponse("text/html", "utf-8", page.byteInputStream())
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only the page itself failing counts; a missing image or script of it doesn't.
        if (kind == 2 && request.isForMainFrame) {
            com.app.tgtg.customview.WebView.showErrorDialog(webView, request.url.toString())
        }
    }
}
