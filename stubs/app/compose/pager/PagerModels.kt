// Stand-in for Compose foundation's rememberPagerState under the name app.compose.pager.PagerModels,
// as compiled code calls it (page count as a lambda, the composer by hand): a PagerState whose current
// page is also readable as a state (currentPageState), as the compiled rating pager reads it.
package app.compose.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

object PagerModels {
    @JvmStatic
    fun rememberPager(pageCount: Function0<*>, composer: Composer): PagerModel {
        var model = composer.rememberedValue()
        if (model === Composer.Empty) {
            model = PagerModel(pageCount)
            composer.updateRememberedValue(model)
        }
        return (model as PagerModel).also { it.pageCountLambda = pageCount }
    }
}

class PagerModel(var pageCountLambda: Function0<*>) : PagerState() {
    override val pageCount: Int get() = (pageCountLambda() as Number).toInt()

    val currentPageState: State<Int> = derivedStateOf { currentPage }
}
