package app.invite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import T.compose

object AppUiHelpers {
    /** Confetti over the screen, played once (composer passed by hand). */
    @JvmStatic
    fun confettiAnimation(composer: Composer, changed: Int) = composer.compose {
        val confetti = rememberLottieComposition(LottieCompositionSpec.Asset("confetti.json"))
        LottieAnimation(confetti.value, Modifier.fillMaxSize())
    }
}
