package t7

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** order_item's views; the kind tells the compiled binding classes sharing this shape apart. */
class OrderItemBinding(
    private val rootView: ConstraintLayout,
    val logo: ImageView,
    val time: TextView,
    val title: TextView,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
