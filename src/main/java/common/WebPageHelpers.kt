package common

import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

/** Keeps the view's content clear of the navigation bar at the bottom. */
fun applyInsetPaddings(bottom: Int, view: View) {
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
}

/** Moves the view below the status bar. */
fun applyStatusBarMargin(top: Int, view: View) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = top
        view.layoutParams = it
    }
}

/** A download the web page offers that can't be fetched: not a network address, blob or not. */
fun isInvalidDownloadUrl(url: String): Boolean = !URLUtil.isNetworkUrl(url.replace("blob:", ""))
