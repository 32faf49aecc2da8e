// Stand-in for Lottie's rememberLottieComposition under the readable name animation.AnimationLoader,
// with the composer passed by hand; assets.AssetSpec is LottieCompositionSpec.Asset.
package animation

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import T.compose

object AnimationLoader {
    @JvmStatic
    fun rememberComposition(spec: LottieCompositionSpec, composer: Composer, changed: Int): LottieCompositionResult =
        composer.compose { rememberLottieComposition(spec) }
}
