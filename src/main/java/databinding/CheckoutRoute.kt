/*
 * Inflates the help centre layout and keeps its toolbar back control and title in a small nested
 * holder.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** A screen with the app's toolbar over a fragment container (the help centre). */
class CheckoutRoute(private val rootView: View, val toolbar: Toolbar) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * This is a plain holder, not a ViewBinding: it only carries the two toolbar views found from
     * the screen root.
     */
    class Toolbar(val ivToolbarBack: View, val tvToolbarTitle: TextView)

    companion object {
        fun inflate(inflater: LayoutInflater): CheckoutRoute {
            val root = inflater.inflate(R.layout.activity_help_center, null, false)
            // Both toolbar ids are searched for from the inflated root.
            return CheckoutRoute(root, Toolbar(root.findViewById(R.id.ivToolbarBack), root.findViewById(R.id.tvToolbarTitle)))
        }
    }
}
