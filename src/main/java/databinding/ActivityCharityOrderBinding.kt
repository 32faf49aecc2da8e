package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import orderview.CharityOrderView

class ActivityCharityOrderBinding(
    private val rootView: View,
    val charityOrderView: CharityOrderView,
    val loadingContainer: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityCharityOrderBinding {
            val root = inflater.inflate(R.layout.activity_charity_order, null, false)
            return ActivityCharityOrderBinding(root, root.findViewById(R.id.charityOrderView), root.findViewById(R.id.loadingContainer))
        }
    }
}
