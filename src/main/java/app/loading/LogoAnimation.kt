package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** The logo animation in a dialog that can't be dismissed, while something loads. */
@Composable
fun showLogoAnimation() {
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset("logo_animation.json"))
    Dialog(onDismissRequest = {}) {
        LottieAnimation(composition.value, iterations = LottieConstants.IterateForever)
    }
}
