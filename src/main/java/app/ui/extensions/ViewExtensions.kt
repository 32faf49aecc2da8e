package app.ui.extensions

import android.view.View

object ViewExtensions {
    /** A tap on the view runs [action] with the view. */
    fun setOnClick(view: View, action: (Any?) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    fun isNotNullOrEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
}
