/*
 * Shows a web store page in a tab and backs that page with native downloads, file picking and
 * window insets. onCreateView picks a one-time pending URL over the user's store URL, loads it,
 * and hands this fragment to the download listener and chrome client. Those can start
 * startDownload directly, or park values in currentUrl, currentTitle and currentMessage for
 * permissionLauncher to use once the permission is granted. lastLoadTime ties onCreateView to
 * onResume, which reloads the page after ten idle minutes.
 */
package app.mystore.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.user.UserViewModel
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import app.model.TabSection
import common.applyInsetPaddings
import common.applyStatusBarMargin
import common.isInvalidDownloadUrl
import databinding.FragmentWebBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import home.SharedNavigationState

class MyStoreFragment : BaseWebFragment() {
    var binding: FragmentWebBinding? = null
    var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Stays 0 when no URL was loaded, so the next onResume takes the reload branch.
     */
    private var lastLoadTime = DEFAULT_FLAG.toLong()

    private val viewModel: UserViewModel by viewModels()
    private val navigationViewModel: SharedNavigationState by activityViewModels()
    var currentUrl = ""
    var currentTitle = ""
    var currentMessage = ""

    override val storeType: TabSection
        get() = TabSection.MY_STORE

    fun startDownload(url: String, contentDisposition: String?, mimeType: String?) {
        // Rejected URLs return before the toast, so the user sees no message and nothing is
        // queued.
        if (isInvalidDownloadUrl(url)) return

        Toast.makeText(
            activity,
            R.string.nativeapp_webview_downloads_downloading,
            Toast.LENGTH_SHORT
        ).show()
        val request = DownloadManager.Request(
            Uri.parse(
                url.replace("blob:", "")
            )
        )
        // Forwards the web view's cookies for this URL so the download runs in the same web
        // session.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
        // fileName only yields the extension for the MIME lookup; the destination name below is
        // guessed again from the same arguments.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        request.setMimeType(
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
        )
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            URLUtil.guessFileName(url, contentDisposition, mimeType)
        )
        val dm =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
    }

    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a result that carries data is passed to the page. A result without data answers the
        // callback with null. Either way the callback is cleared.
        if (it?.data != null) {
            fileUploadCallback!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data)
            )
            fileUploadCallback = null
        } else {
            fileUploadCallback?.onReceiveValue(null)
            fileUploadCallback = null
        }
    }

    /**
     * The stored strings are passed by position: currentTitle becomes contentDisposition and
     * currentMessage becomes mimeType. If any of them is empty, a granted permission still starts
     * nothing.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted && currentUrl.isNotEmpty() && currentTitle.isNotEmpty() && currentMessage.isNotEmpty()) {
            startDownload(currentUrl, currentTitle, currentMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentWebBinding.inflate(inflater, container, false)
        binding!!.includedLayout.layout.visibility = View.GONE
        requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Null when the user has no store URL; the suffix starts with "&", so the stored URL must
        // already have a query.
        val url = viewModel.userRepository.getUser().myStoreUrl?.plus("&appversion=24.9.10")
        // A pending URL from the shared activity state wins and is cleared at once, so it is
        // loaded only once.
        val urlMyStore = if (navigationViewModel.pendingUrl != null) {
            val storedUrl = navigationViewModel.pendingUrl
            navigationViewModel.pendingUrl = null
            storedUrl
        } else {
            url
        }
        // When both sources are null, no page loads and no download listener or chrome client is
        // set.
        urlMyStore?.let { myStoreUrl ->
            binding!!.progressView.visibility = View.GONE
            binding!!.webView.apply {
                setProgressView(binding!!.progressView)
                loadUrl(myStoreUrl)
            }
            lastLoadTime = System.currentTimeMillis()

            binding!!.webView.setDownloadListener(WebDownloadListener(this))

            binding!!.webView.webChromeClient =
                WebChromeClientImpl(this, 0)
        }

        if (activity is MainActivity) {
            // Status bar height from the system dimension resource, 0 if missing
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val systemStatusBarHeight = if (resourceId > DEFAULT_FLAG)
                resources.getDimensionPixelSize(resourceId)
            else DEFAULT_FLAG

            val mainActivity = activity as MainActivity
            val systemNavBarHeight = mainActivity.getBottomInset(false)

            applyInsetPaddings(systemNavBarHeight, binding!!.webView)
            applyStatusBarMargin(systemStatusBarHeight, binding!!.webView)


            // Bound to the view lifecycle so collection ends with the view; a null binding skips
            // that emission, and a null inset pads with 0.
            viewLifecycleOwner.lifecycleScope.launch {
                mainActivity.insets.collect { insets ->
                    val webView = binding?.webView ?: return@collect
                    applyInsetPaddings(insets?.bottom ?: 0, webView)
                }
            }
        }

        return binding!!.root
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after more than 600000 ms (10 minutes) since the last load, then restarts
        // that window.
        if (System.currentTimeMillis() - lastLoadTime > TimeUnit.MINUTES.toMillis(10)) {
            binding!!.webView.reload()
            lastLoadTime = System.currentTimeMillis()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the web view always holds the current activity.
        binding!!.webView.setActivity(activity)
    }
}
