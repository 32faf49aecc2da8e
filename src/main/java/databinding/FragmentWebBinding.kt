/*
 * Inflates the web fragment and binds its web view, its progress view and its included header.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.customview.WebView

class FragmentWebBinding(
    private val rootView: View,
    val webView: WebView,
    val progressView: TGTGLoadingView,
    val includedLayout: IncludedLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The included header. */
    class IncludedLayout(val layout: View)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWebBinding {
            // The layout is always inflated detached, with parent used only for layout params.
            // Attaching is done separately on the next line, so root stays the fragment's own
            // view.
            val root = inflater.inflate(R.layout.fragment_web, parent, false)
            // parent must not be null when attachToParent is true, or the !! throws.
            if (attachToParent) parent!!.addView(root)
            return FragmentWebBinding(
                root,
                root.findViewById(R.id.webView),
                root.findViewById(R.id.progressView),
                IncludedLayout(root.findViewById(R.id.includedLayout)),
            )
        }
    }
}
