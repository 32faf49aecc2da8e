/*
 * Inflates the auto refund layout and passes its two refund buttons and its loading view to the
 * screen through a ViewBinding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class ActivityAutoRefundBinding(
    private val rootView: View,
    val requestRefundButton: Button,
    val partialRefundButton: Button,
    val loading: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityAutoRefundBinding {
            // The layout is inflated with no parent and without attaching, so the caller must set
            // the root as content itself, and the XML root's layout params are not resolved
            // against any parent.
            val root = inflater.inflate(R.layout.activity_auto_refund, null, false)
            // Each findViewById result goes into a non-null constructor parameter, so an id
            // missing from the layout fails here at construction rather than later.
            return ActivityAutoRefundBinding(
                root,
                root.findViewById(R.id.requestRefundButton),
                root.findViewById(R.id.partialRefundButton),
                root.findViewById(R.id.loading),
            )
        }
    }
}
