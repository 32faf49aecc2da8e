package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class DescriptionBinding(private val rootView: View, val textView: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DescriptionBinding {
            val root = inflater.inflate(R.layout.view_description, parent, false)
            if (attachToParent) parent!!.addView(root)
            return DescriptionBinding(root, root.findViewById(R.id.textView))
        }
    }
}
