package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind the context, unwrapping wrappers; null for none. */
fun Context?.getBaseActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
