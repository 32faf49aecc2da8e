/*
 * Inflates the description module layout into a parent and binds its tags row, its description
 * text and its allergens button.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class DescriptionModuleBinding(private val rootView: View) : ViewBinding {
    val tagsLayout: LinearLayout = rootView.findViewById(R.id.tagsLayout)
    val itemDescriptionText: TextView = rootView.findViewById(R.id.itemDescriptionText)
    val allergensButton: TextView = rootView.findViewById(R.id.allergensButton)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DescriptionModuleBinding {
            // With a parent given and no attach flag, inflate adds the layout's views to parent,
            // so parent itself serves as the binding root.
            inflater.inflate(R.layout.description_module, parent)
            // The lookups then search parent, which must be the view that just received the
            // layout.
            return DescriptionModuleBinding(parent)
        }
    }
}
