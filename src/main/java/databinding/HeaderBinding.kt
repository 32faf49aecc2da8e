package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.WebView

/** The web page of the store screens. */
class HeaderBinding(
    private val rootView: ConstraintLayout,
    val content: WebView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): HeaderBinding {
            val root = inflater.inflate(2131558849, parent, false) as ConstraintLayout
            return HeaderBinding(root, root.findViewById(com.app.tgtg.R.id.content))
        }
    }
}
