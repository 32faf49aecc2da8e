// Stand-in for Lottie's LottieCompositionFactory under the names the app's copy of lottie-compose
// uses: LottieTask, CompositionCallable (the factory's load callable: kind 0 from a URL, kind 1 from
// an asset) and CompositionFactory (fromCache runs the callable as a task; fromAsset).
package animation

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import java.util.concurrent.Callable

typealias LottieTask = com.airbnb.lottie.LottieTask<LottieComposition>

class CompositionCallable(
    private val kind: Int,
    private val context: Context,
    private val name: String,
    private val cacheKey: String?,
) : Callable<LottieResult<LottieComposition>> {
    override fun call(): LottieResult<LottieComposition> =
        if (kind == 0) LottieCompositionFactory.fromUrlSync(context, name, cacheKey)
        else LottieCompositionFactory.fromAssetSync(context, name, cacheKey)
}

object CompositionFactory {
    @JvmStatic
    fun fromCache(cacheKey: String?, callable: Callable<LottieResult<LottieComposition>>, onCached: Runnable?): LottieTask =
        com.airbnb.lottie.LottieTask(callable)

    @JvmStatic
    fun fromAsset(context: Context, assetName: String): LottieTask = LottieCompositionFactory.fromAsset(context, assetName)
}
