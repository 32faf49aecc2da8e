/*
 * Compose content that plays the logo animation loaded in the given composition result.
 */
package logoanim

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import lottie.CompositionResult
import T.compose

/** The logo animation, repeated while shown. */
class LogoAnimationContent(private val result: CompositionResult, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // IterateForever loops the composition for as long as it is shown.
        LottieAnimation(result.value, iterations = LottieConstants.IterateForever)
    }
}
