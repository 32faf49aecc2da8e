package charity

import android.app.DownloadManager
import android.net.Uri
import documents.DocumentType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the order's document to the system's download manager, stored under the view model's
 * document name; DownloadCompleteReceiver opens it once the download is done.
 */
class DownloadDocumentJob(
    private val viewModel: CharityOrderViewModel,
    private val type: DocumentType,
    private val url: String,
    private val orderId: String,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.getApplication<android.app.Application>()
        val file = viewModel.fileManager.fileFor(type, viewModel.documentName())
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(type.mimeType)
            .setDestinationUri(Uri.fromFile(file))
        context.getSystemService(DownloadManager::class.java).enqueue(request)
    }
}
