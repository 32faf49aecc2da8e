package extensions

import android.view.View

/** Runs the action when the menu row is tapped. */
fun View.onMenuClick(action: () -> Unit) = setOnSafeClickListener { action() }
