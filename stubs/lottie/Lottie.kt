// Stand-in for lottie-compose's internals under the names the app's copy of rememberLottieComposition
// uses: CompositionSpec (LottieCompositionSpec) with AssetSpec and UrlSpec; CompositionResult
// (LottieCompositionResultImpl); TaskListener (the task listener resuming the load, kind 0 result,
// kind 1 failure); CompositionLoadEffect (the LaunchedEffect block that loads the composition through
// app.util.fetchComposition); ImageAssetLoader and FontAssetLoader (the image and font loading steps).
package lottie

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

sealed interface CompositionSpec

data class AssetSpec(val assetName: String) : CompositionSpec

data class UrlSpec(val url: String) : CompositionSpec

class CompositionResult {
    var value: LottieComposition? by mutableStateOf(null)
    var error: Throwable? by mutableStateOf(null)
}

class TaskListener<T>(private val continuation: CancellableContinuation<Any?>, private val kind: Int) : LottieListener<T> {
    override fun onResult(result: T) {
        if (!continuation.isActive) return
        if (kind == 0) continuation.resume(result) else continuation.resumeWithException(result as Throwable)
    }
}

@Suppress("UNCHECKED_CAST")
class CompositionLoadEffect(
    private val retryPolicy: Any?,
    private val context: Context,
    private val spec: CompositionSpec,
    private val imageAssetsFolder: String?,
    private val fontAssetsFolder: String?,
    private val fontFileExtension: String?,
    private val cacheKey: String?,
    private val result: MutableState<*>,
    private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        val target = result.value as CompositionResult
        try {
            target.value = app.util.fetchComposition(context, spec, imageAssetsFolder, fontAssetsFolder, fontFileExtension, cacheKey)
        } catch (e: Exception) {
            target.error = e
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** Decodes the images the composition names from the assets folder. */
fun ImageAssetLoader(context: Context, composition: LottieComposition, folder: String?, continuation: Any?): suspend CoroutineScope.() -> Any? = {
    for (asset in composition.images.values) {
        if (asset.bitmap == null && folder != null) {
            asset.bitmap = runCatching { context.assets.open(folder + asset.fileName).use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
    }
}

/** Loads the fonts the composition names from the assets folder. */
fun FontAssetLoader(
    context: Context, composition: LottieComposition, folder: String?, extension: String?, continuation: Any?,
): suspend CoroutineScope.() -> Any? = {
    for (font in composition.fonts.values) {
        runCatching { Typeface.createFromAsset(context.assets, (folder ?: "") + font.family + (extension ?: ".ttf")) }
            .onSuccess { font.typeface = it }
    }
}
