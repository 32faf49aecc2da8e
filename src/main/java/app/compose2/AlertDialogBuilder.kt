package app.compose2

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The app's message dialog: a title, a message and one button that runs [positiveBtnAction].
 */
class AlertDialogBuilder(val context: Context) {
    private var title = 0
    private var message = 0
    private var positiveButton = 0
    var positiveBtnAction: (() -> Any?)? = null
    var cancelable = false

    /** The screen the dialog is shown over. */
    var anchorView: View? = null
        private set

    fun setTitle(res: Int) {
        title = res
    }

    fun setMessage(res: Int) {
        message = res
    }

    fun setPositiveButton(res: Int) {
        positiveButton = res
    }

    fun setView(view: View) {
        anchorView = view
    }

    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveButton) { _, _ -> positiveBtnAction?.invoke() }
            .show()
}
