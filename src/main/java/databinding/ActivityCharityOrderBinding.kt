package databinding

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** A charity order's screen: the pickup-code field. */
class ActivityCharityOrderBinding(context: Context) : ViewBinding {
    /** The pickup code's entry. */
    class PickupCode(context: Context) {
        val input = EditText(context)
    }

    private val rootView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val pickupCode = PickupCode(context)

    init {
        rootView.addView(pickupCode.input)
    }

    override fun getRoot(): View = rootView
}
