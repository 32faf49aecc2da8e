/*
 * Thin aliases that pass visibility and click setup straight to the extensions package's helpers.
 */
package app.extensions

import android.view.View
import extensions.setOnClickAction
import extensions.setVisible

fun View.toggleVisibility(visible: Boolean) = setVisible(visible)

fun View.setDoOnClickListener(action: (View) -> Unit) = setOnClickAction(action)
