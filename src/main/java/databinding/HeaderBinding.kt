/*
 * Binds one of two shapes: a constraint layout holding a web view, or a linear layout holding a
 * description text. kind is stored as given.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.WebView

/** The web page of the store screens. */
class HeaderBinding(
    private val rootView: ViewGroup,
    private val webView: WebView?,
    private val description: TextView?,
    val kind: Int,
) : ViewBinding {
    /**
     * This is the web view shape: description stays null and kind is 0.
     */
    constructor(rootView: ConstraintLayout, content: WebView) : this(rootView, content, null, 0)

    /** A discover shelf's description header (its kind 0 shape: a list with the text). */
    constructor(kind: Int, rootView: LinearLayout, descriptionText: TextView) : this(rootView, null, descriptionText, kind)

    /**
     * This is non-null only when built with a web view; reading it on the description shape
     * throws.
     */
    val content: WebView get() = webView!!
    /**
     * This is non-null only when built with a description text; otherwise reading it throws.
     */
    val descriptionText: TextView get() = description!!

    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): HeaderBinding {
            // The layout is inflated detached from a raw resource id, and the root is cast. The
            // layout root must be a ConstraintLayout, or the cast throws.
            val root = inflater.inflate(2131558849, parent, false) as ConstraintLayout
            // content is looked up by id under that root and passed to the web view constructor.
            return HeaderBinding(root, root.findViewById(com.app.tgtg.R.id.content))
        }
    }
}
