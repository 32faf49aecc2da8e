/*
 * Finds every view of the location_button layout once, from a root that inflate creates detached.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R

/** The explanation screens' layout: animation or image, title, texts and two buttons. */
class LocationButtonBinding(private val rootView: View) : ViewBinding {
    /**
     * Both the animation and the image are always bound, so the screen code can show either one.
     */
    val animationView: LottieAnimationView = rootView.findViewById(R.id.animationView)
    val image: ImageView = rootView.findViewById(R.id.image)
    val title: TextView = rootView.findViewById(R.id.title)
    val subtitle: TextView = rootView.findViewById(R.id.subtitle)
    val description: TextView = rootView.findViewById(R.id.description)
    val primaryButton: Button = rootView.findViewById(R.id.primaryButton)
    val secondaryButton: Button = rootView.findViewById(R.id.secondaryButton)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * No parent is passed, so the caller must add root to a window or view itself, and the
         * layout's root layout_ attributes get no LayoutParams.
         */
        fun inflate(inflater: LayoutInflater): LocationButtonBinding =
            LocationButtonBinding(inflater.inflate(R.layout.location_button, null, false))
    }
}
