package app.compose2

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The app's message dialog: a title, a message and one button that runs [positiveBtnAction].
 */
class AlertDialogBuilder(val context: Context?) {
    private var title = 0
    private var message = 0
    private var positiveButton = 0
    private var messageText: CharSequence? = null
    private var icon = 0
    var positiveBtnAction: (() -> Any?)? = null

    /** Runs when the dialog closes. */
    var onDismissListener: (() -> Unit)? = null
    private var negativeButton = 0
    private var negativeBtnAction: (() -> Any?)? = null

    /** Whether back or a tap outside closes it; unset, a dialog without a button can be closed so. */
    var cancelable: Boolean? = null

    /** The screen the dialog is shown over. */
    var anchorView: View? = null
        private set

    fun setTitle(res: Int) {
        title = res
    }

    fun setMessage(res: Int) {
        message = res
    }

    fun setMessage(text: CharSequence) {
        messageText = text
    }

    fun setIcon(res: Int) {
        icon = res
    }

    fun setPositiveButton(res: Int) {
        positiveButton = res
    }

    fun setView(view: View) {
        anchorView = view
    }

    /** A button that only closes the dialog. */
    fun setNegativeButton(res: Int) {
        negativeButton = res
    }

    fun setPositiveText(res: Int) = setPositiveButton(res)

    fun setPositiveAction(action: () -> Any?) {
        positiveBtnAction = action
    }

    fun setNegativeText(res: Int) {
        negativeButton = res
    }

    fun setNegativeAction(action: () -> Any?) {
        negativeBtnAction = action
    }

    fun show(): AlertDialog =
        AlertDialog.Builder(context!!)
            .apply { if (title != 0) setTitle(title) }
            .apply { if (messageText != null) setMessage(messageText) else if (message != 0) setMessage(message) }
            .setIcon(icon)
            .setCancelable(cancelable ?: (positiveButton == 0))
            .apply { if (positiveButton != 0) setPositiveButton(positiveButton) { _, _ -> positiveBtnAction?.invoke() } }
            .apply { if (negativeButton != 0) setNegativeButton(negativeButton) { _, _ -> negativeBtnAction?.invoke() } }
            .setOnDismissListener { onDismissListener?.invoke() }
            .show()
}
