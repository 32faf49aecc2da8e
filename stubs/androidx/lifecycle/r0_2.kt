// Stand-in for merged library helpers under the short name androidx.lifecycle.r0_2, with the member
// the app calls: i is Lottie's LottieAnimation(composition, modifier, iterations), the other
// arguments passed at their defaults; q0 is viewModel(modelClass, owner, key, extras) through the owner's
// default factory; Q is Coil's Bitmap.Config.isHardware.
package androidx.lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import T.compose

object r0_2 {
    /** Coil's Bitmap.Config.isHardware. */
    @JvmStatic
    fun Q(config: android.graphics.Bitmap.Config): Boolean =
        android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE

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
    fun <VM : ViewModel> q0(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
    ): VM {
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
    }
}
