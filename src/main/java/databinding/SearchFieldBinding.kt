package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The store recommendation form: e-mail, store name, phone and comment fields, and Next; the kind tells the compiled bindings of this shape apart. */
class SearchFieldBinding(
    private val rootView: ConstraintLayout,
    val btnNext: View,
    val promotionInfo: TextView,
    val firstInput: View,
    val secondInput: View,
    val thirdInput: View,
    val fourthInput: View,
    val image: ImageView,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    val animationView get() = image as com.airbnb.lottie.LottieAnimationView
    val recommendStoreInputEmail get() = firstInput as com.app.tgtg.customview.InputFieldView
    val recommendStoreInputPhone get() = thirdInput as com.app.tgtg.customview.InputFieldView
}
