/*
 * Wraps the list_item layout in a ConstraintLayout and exposes it through ListItemBinding. The
 * layout's root view serves as both binding arguments.
 */
package C6

import t7.ListItemBinding
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class TextItemView(
    val activity: ContactUsActivity,
    context: Context
) : ConstraintLayout(context) {

    val binding: ListItemBinding

    init {
        val rootView = activity.layoutInflater.inflate(R.layout.list_item, this, /* attachToRoot = */ false)
        addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The cast requires the layout root to be a TextView. If it is any other view,
        // construction fails with ClassCastException.
        binding =
            ListItemBinding(rootView as TextView, rootView, 0)
    }
}
