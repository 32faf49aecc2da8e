/*
 * A one-shot receiver: on its first broadcast it hides the spinner, removes itself and opens the
 * downloaded document if the file exists.
 */
package download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import documents.DocumentType

/** Opens the charity order's document once the system reports its download complete. */
class DownloadCompleteReceiver(
    private val activity: CharityOrderActivity,
    private val type: DocumentType,
    private val url: String,
    private val orderId: String,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.progressHelper.hide(activity.binding.loadingContainer)
        // Unregistering and clearing the activity's reference happen before the file lookup, so
        // this instance handles no later broadcast.
        activity.unregisterReceiver(this)
        activity.downloadReceiver = null
        val file = activity.viewModel.fileManager.findDownloadedFile(type, activity.viewModel.documentName())
        // If the file is missing, only the spinner is hidden.
        if (file != null) activity.openDocument(file, url, type, orderId)
    }
}
