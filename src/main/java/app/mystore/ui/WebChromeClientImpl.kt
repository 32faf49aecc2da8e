package app.mystore.ui

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/** Kind 0: the store page's file upload opens the system file picker. */
class WebChromeClientImpl(private val fragment: MyStoreFragment, private val kind: Int) : WebChromeClient() {
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        // A callback still waiting is answered empty, as the page expects one answer per request.
        fragment.fileUploadCallback?.onReceiveValue(null)
        fragment.fileUploadCallback = filePathCallback
        fragment.filePickerLauncher.launch(fileChooserParams.createIntent())
        return true
    }
}
