package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** A page with an image, two texts and one button (the store thanks page); the kind tells the compiled bindings of this shape apart. */
class StoreItemsBinding(
    private val rootView: ConstraintLayout,
    val actionButton: Button,
    val image: ImageView,
    val title: TextView,
    val subtitle: TextView,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
