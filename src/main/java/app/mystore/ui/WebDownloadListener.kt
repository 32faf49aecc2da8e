package app.mystore.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.DownloadListener
import androidx.core.content.ContextCompat

/**
 * A file the store page offers is downloaded; before Android 10 the storage permission is asked
 * first and the download waits for the answer.
 */
class WebDownloadListener(private val fragment: MyStoreFragment) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            fragment.currentUrl = url
            fragment.currentTitle = contentDisposition.orEmpty()
            fragment.currentMessage = mimetype.orEmpty()
            fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            fragment.startDownload(url, contentDisposition, mimetype)
        }
    }
}
