// Stand-in for merged library helpers under the short name androidx.lifecycle.r0_2, with the member
// the app calls: i is Lottie's LottieAnimation(composition, modifier, iterations), the other
// arguments passed at their defaults; q0 is viewModel(modelClass, owner, key, extras) through the owner's
// default factory; e0 is Coil's rememberAsyncImagePainter(model); q is navigation-compose's
// composable(route, arguments) with a composable lambda's content, U its navigation(start, route) graph.
package androidx.lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import T.compose
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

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
    fun <VM : ViewModel> q0(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
    ): VM {
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
    }
    fun e0(model: Any?, composer: Composer, changed: Int): Painter = composer.compose { rememberAsyncImagePainter(model) }

    @JvmStatic
    fun q(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        builder.composable(route, arguments ?: emptyList()) { entry ->
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, entry, currentComposer, 0)
        }
    }

    @JvmStatic
    fun U(builder: NavGraphBuilder, startDestination: String, route: String, graph: (NavGraphBuilder) -> Any) {
        builder.navigation(startDestination, route) { graph(this) }
    }
}
