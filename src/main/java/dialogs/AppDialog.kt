/*
 * Collects a dialog's title, message and button settings, then show builds and displays an
 * AlertDialog from them.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's message dialog: an optional title, a message and up to two buttons with their actions. */
class AppDialog(private val context: Context) {
    var title: String? = null
    var positiveBtnAction: (() -> Unit)? = null
    var negativeBtnAction: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null
    /**
     * These are resource ids; 0 for a button means that button is left out.
     */
    private var message = 0
    private var positive = 0
    private var negative = 0

    fun setMessage(res: Int) { message = res }

    fun setPositiveButton(res: Int) { positive = res }

    fun setNegativeButton(res: Int) { negative = res }

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        if (positive != 0) builder.setPositiveButton(positive) { _, _ -> positiveBtnAction?.invoke() }
        if (negative != 0) builder.setNegativeButton(negative) { _, _ -> negativeBtnAction?.invoke() }
        // Pressing either button also dismisses the dialog, so dismissListener runs after the
        // button's action too.
        builder.setOnDismissListener { dismissListener?.invoke() }
        builder.show()
    }
}
