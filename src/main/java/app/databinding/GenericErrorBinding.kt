package app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** The generic error layout: its animation, shown when an error animation has loaded. */
class GenericErrorBinding(private val rootView: View, val animationView: LottieAnimationView) : ViewBinding {
    override fun getRoot(): View = rootView
}
