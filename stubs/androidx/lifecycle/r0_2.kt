// Stand-in for merged library helpers under the short name androidx.lifecycle.r0_2, with the member
// the app calls: i is Lottie's LottieAnimation(composition, modifier, iterations), the other
// arguments passed at their defaults; q0 lifecycle-viewmodel-compose's viewModel(class, owner, factory,
// extras); q navigation-compose's NavGraphBuilder.composable(route, content) with its default mask.
package androidx.lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import T.compose

object r0_2 {
    @JvmStatic
    fun <VM : ViewModel> q0(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass]
        else ViewModelProvider.create(owner, extras = extras)[modelClass]

    @JvmStatic
    fun q(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        val block = content as androidx.compose.runtime.internal.ComposableLambda
        builder.composable(route, arguments ?: emptyList()) { entry -> block.invoke(this, entry, currentComposer, 0) }
    }

    @JvmStatic
    fun i(
        composition: LottieComposition?, modifier: Modifier, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
        iterations: Int, p6: Boolean, p7: Boolean, p8: Boolean, p9: Any?, p10: Boolean, p11: Boolean, p12: Any?,
        p13: Any?, p14: Boolean, p15: Boolean, p16: Any?, p17: Boolean, p18: Any?, composer: Composer, changed: Int,
        changed1: Int, changed2: Int, mask: Int,
    ) = composer.compose {
        LottieAnimation(composition, if (mask and 2 != 0) Modifier else modifier, iterations = if (mask and 64 != 0) 1 else iterations)
    }
}
