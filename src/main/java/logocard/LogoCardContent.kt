/*
 * Column-scoped Compose content for the logo card, playing the composition held in the given
 * result.
 */
package logocard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import lottie.CompositionResult
import T.compose

/** The logo animation inside its card, repeated while shown. */
class LogoCardContent(private val result: CompositionResult, private val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.compose {
        // Loops without end, placed by the column it runs in.
        LottieAnimation(result.value, iterations = LottieConstants.IterateForever)
    }
}
