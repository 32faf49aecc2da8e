// Stand-in for androidx.viewbinding.ViewBindings as the code calls it (id first, then the view).
package bindingutils

import android.view.View
import androidx.viewbinding.ViewBindings

object ChildViews {
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
