package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class TitledBodyBinding(
    private val rootView: View,
    val container: View,
    val title: TextView,
    val body: TextView,
) : ViewBinding {
    var titleText: String? = null
        set(value) {
            field = value
            title.text = value
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TitledBodyBinding {
            val root = inflater.inflate(R.layout.view_titled_body, parent, false)
            if (attachToParent) parent!!.addView(root)
            return TitledBodyBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.title), root.findViewById(R.id.body))
        }
    }
}
