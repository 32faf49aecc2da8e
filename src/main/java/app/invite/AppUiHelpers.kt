package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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

    /** An illustration with its caption below (flags before the composer, as its caller passes them). */
    @JvmStatic
    fun illustrationItem(iconRes: Int, textRes: Int, changed: Int, composer: Composer) = composer.compose {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(iconRes), null)
            Text(stringResource(textRes))
        }
    }
}
