// Stand-in for merged library helpers under the short name androidx.lifecycle.r0_2, with the member
// the app calls: i is Lottie's LottieAnimation(composition, modifier, iterations), the other
// arguments passed at their defaults; a is Coil's AsyncImage(model, contentDescription, modifier,
// placeholder, error, fallback, contentScale).
package androidx.lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import T.compose
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object r0_2 {
    @JvmStatic
    fun i(
        composition: LottieComposition?, modifier: Modifier, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
        iterations: Int, p6: Boolean, p7: Boolean, p8: Boolean, p9: Any?, p10: Boolean, p11: Boolean, p12: Any?,
        p13: Any?, p14: Boolean, p15: Boolean, p16: Any?, p17: Boolean, p18: Any?, composer: Composer, changed: Int,
        changed1: Int, changed2: Int, mask: Int,
    ) = composer.compose {
        LottieAnimation(composition, if (mask and 2 != 0) Modifier else modifier, iterations = if (mask and 64 != 0) 1 else iterations)
    }

    @JvmStatic
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        fallback: Painter?, contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.compose {
        AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error, fallback = fallback, contentScale = contentScale)
    }
}
