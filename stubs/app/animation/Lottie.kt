// Stand-in: lottie-compose's asset composition spec (LottieAssetSpec) and rememberLottieComposition
// as compiled code calls it with the composer (LottieCalls.rememberComposition).
package app.animation

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import T.compose

fun LottieAssetSpec(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)

object LottieCalls {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberComposition(spec: LottieCompositionSpec, composer: Composer, changed: Int): LottieCompositionResult =
        composer.compose { rememberLottieComposition(spec) }
}
