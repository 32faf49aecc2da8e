package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/**
 * The rows of a consent item; a row without text is hidden.
 */
class ContentDetailsBinding(private val rootView: View, private val rows: List<TextView>) : ViewBinding {
    var headlineText: String? = null
        set(value) {
            field = value
            show(0, value)
        }

    fun setSubtitle(text: String?) = show(1, text)

    fun setCount(text: String?) = show(2, text)

    fun setDetail(text: String?) = show(3, text)

    fun setCaption(text: String?) = show(4, text)

    fun setFootnote(text: String?) = show(5, text)

    private fun show(row: Int, text: String?) {
        rows[row].text = text
        rows[row].visibility = if (text == null) View.GONE else View.VISIBLE
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContentDetailsBinding {
            val root = inflater.inflate(R.layout.view_content_details, parent, false)
            if (attachToParent) parent!!.addView(root)
            val ids = listOf(R.id.headline, R.id.subtitle, R.id.count, R.id.detail, R.id.caption, R.id.footnote)
            return ContentDetailsBinding(root, ids.map { root.findViewById(it) })
        }
    }
}
