// Stand-in for Lottie's rememberLottieComposition(spec) under the short name N2.M_2.g0; the other
// parameters stay at their defaults.
package N2;

import androidx.compose.runtime.Composer;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

public final class M_2 {
    private M_2() {
    }

    public static LottieCompositionResult g0(LottieCompositionSpec spec, Composer composer, int changed) {
        return RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, composer,
                changed & 14, 62);
    }
}
