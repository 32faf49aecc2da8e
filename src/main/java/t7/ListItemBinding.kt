package t7

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** list_item: a text view that is its own root. */
class ListItemBinding(
    private val rootView: TextView,
    val text: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The discover shelf header's button: the text view itself. */
    val invisibleButton: View get() = text
}
