package web

import android.app.Activity
import navigation.ActivityNavigator

/** Opens [url] in the app's web page screen, [name] for tracking, titled [titleRes]. */
fun Activity.openWebPage(name: String, url: String, titleRes: Int, showToolbar: Boolean) =
    ActivityNavigator.openWebPageWithTitle(this, name, url, titleRes, showToolbar, getString(titleRes))
