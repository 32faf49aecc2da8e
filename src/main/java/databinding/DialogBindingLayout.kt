package databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** The donation confirmation sheet's views, bound by hand (kind tells the layouts apart). */
class DialogBindingLayout(
    private val rootView: ConstraintLayout,
    val animation: LottieAnimationView,
    val btnContinue: Button,
    val headline: TextView,
    val layout: ConstraintLayout,
    val secondaryBody: TextView,
    val kind: Int
) : ViewBinding {
    override fun getRoot(): View = rootView
}
