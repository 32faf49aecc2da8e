// Stand-in for merged library helpers under the short name androidx.lifecycle.r0_2, with the member
// the app calls: i is Lottie's LottieAnimation(composition, modifier, iterations), the other
// arguments passed at their defaults; q0 is viewModel(modelClass, owner, key or factory, extras), else through the
// owner's default factory; e0 is Coil's rememberAsyncImagePainter(model); b is Coil's AsyncImage(model,
// contentDescription, modifier, contentScale);
// q is navigation-compose's NavGraphBuilder.composable(route,
// content) with its default mask; a is Coil's AsyncImage(model, contentDescription, modifier,
// placeholder, error, fallback, contentScale); Q is Coil's Bitmap.Config.isHardware;
// U is navigation-compose's navigation(start, route) graph.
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
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.navigation.compose.navigation

object r0_2 {
    /** Coil's Bitmap.Config.isHardware. */
    @JvmStatic
    fun Q(config: android.graphics.Bitmap.Config): Boolean =
        android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE

    @JvmStatic
    fun <VM : ViewModel> q0(modelClass: Class<VM>, owner: ViewModelStoreOwner, keyOrFactory: Any?, extras: CreationExtras, composer: Composer): VM {
        // The compiled call passes either the view model's key or its factory here.
        val factory = keyOrFactory as? ViewModelProvider.Factory
            ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        return if (keyOrFactory is String) provider[keyOrFactory, modelClass.kotlin] else provider[modelClass.kotlin]
    }

    @JvmStatic
    fun q(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        val block = content as androidx.compose.runtime.internal.ComposableLambda
        builder.composable(route, arguments ?: emptyList()) { entry -> block.invoke(this, entry, currentComposer, 0) }
    }

    @JvmStatic
    fun i(
        composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
        iterations: Int, p6: Boolean, p7: Boolean, p8: Boolean, p9: Any?, p10: Boolean, p11: Boolean, p12: Any?,
        p13: Any?, p14: Boolean, p15: Boolean, p16: Any?, p17: Boolean, p18: Any?, composer: Composer, changed: Int,
        changed1: Int, changed2: Int, mask: Int,
    ) = composer.compose {
        LottieAnimation(composition, if (mask and 2 != 0 || modifier == null) Modifier else modifier, iterations = if (mask and 64 != 0) 1 else iterations)
    }

    fun e0(model: Any?, composer: Composer, changed: Int): Painter = composer.compose { rememberAsyncImagePainter(model) }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: Composer, changed: Int, mask: Int) =
        composer.compose { AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale) }

    @JvmStatic
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        fallback: Painter?, contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.compose {
        AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error, fallback = fallback, contentScale = contentScale)
    }

    @JvmStatic
    fun U(builder: NavGraphBuilder, startDestination: String, route: String, graph: (NavGraphBuilder) -> Any) {
        builder.navigation(startDestination, route) { graph(this) }
    }
}
