package documents

import android.content.Context
import android.os.Environment
import java.io.File

/** Where downloaded documents are kept: the app's own downloads folder, one file a document. */
class DocumentFileManager(private val context: Context) {
    fun fileFor(type: DocumentType, name: String): File =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name + "." + type.extension)

    /** The stored copy of the document, or null when it was not downloaded yet. */
    fun findDownloadedFile(type: DocumentType, name: String): File? = fileFor(type, name).takeIf { it.exists() }
}
