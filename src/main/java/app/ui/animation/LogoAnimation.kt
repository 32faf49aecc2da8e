/*
 * Loads a Lottie composition from the seltaria_logo.json asset and draws it.
 */
package app.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** The flash-sale logo animation over the page, played once. */
@Composable
fun showLogoAnimation() {
    // Remembered across recompositions. It stays null until the asset has loaded, and
    // LottieAnimation draws nothing meanwhile.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("seltaria_logo.json"))
    LottieAnimation(composition)
}
