// Stand-in for compose-ui-viewbinding's binding factory (binding.BindingFactory), as callers hand it to
// interop.HostView: it builds the bound view for a context and the fragment that hosts it, if any.
package binding

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

fun interface BindingFactory {
    fun create(context: Context, fragment: Fragment?): View
}
