package webview

import androidx.fragment.app.Fragment

/** Base of the app's web pages. */
abstract class WebViewFragmentBase : Fragment()
