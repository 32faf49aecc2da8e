/*
 * Inflates the charity order layout and passes its order view, loading container and pickup code
 * field to the activity.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.InputFieldView
import orderview.CharityOrderView

class ActivityCharityOrderBinding(
    private val rootView: View,
    val charityOrderView: CharityOrderView,
    val loadingContainer: View,
    val pickupCode: InputFieldView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityCharityOrderBinding {
            val root = inflater.inflate(R.layout.activity_charity_order, null, false)
            // Arguments must follow the constructor order: order view, loading container, then
            // pickup code. A missing id or a view of another type fails here when the binding is
            // built.
            return ActivityCharityOrderBinding(root, root.findViewById(R.id.charityOrderView), root.findViewById(R.id.loadingContainer), root.findViewById(R.id.pickupCode))
        }
    }
}
