package common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import sharing.ShareItem

/** Lists the apps to share with; picking one or closing the list runs its callback. */
class ShareAppsDialog(
    private val context: Context,
    private val items: List<ShareItem>,
    private val onPicked: () -> Unit,
    private val onClosed: () -> Unit,
    private val cancelListener: DialogInterface.OnCancelListener
) {
    fun show() {
        AlertDialog.Builder(context)
            .setItems(items.map { it.label.orEmpty() }.toTypedArray()) { _, _ -> onPicked() }
            .setOnCancelListener {
                cancelListener.onCancel(it)
                onClosed()
            }
            .show()
    }
}
