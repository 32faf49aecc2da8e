// Stand-in: material3's CenterAlignedTopAppBar (TopAppBars) and Scaffold (ScaffoldComponent) as
// compiled code calls them: slots as composable lambdas, colours packed, defaults by mask.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import T.compose
import T.composable

@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any?): Function2<Composer, Int, Unit>? = lambda as Function2<Composer, Int, Unit>?

object TopAppBars {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun centerAlignedTopAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, colors: Any?,
        scrollBehavior: Any?, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // The windowInsets and scrollBehavior arguments are ignored, unlike material3's
        // CenterAlignedTopAppBar, which applies both.
        CenterAlignedTopAppBar(
            title = { slot(title)!!.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { slot(navigationIcon)?.invoke(currentComposer, 0) },
            actions = { actions?.let { composable<Function3<RowScope, Composer, Int, Unit>>(it)(this, currentComposer, 0) } },
            colors = colors as TopAppBarColors? ?: TopAppBarDefaults.centerAlignedTopAppBarColors(),
        )
    }
}

object ScaffoldComponent {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun scaffold(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // The snackbar host, floating action button, its position, the colours and the content
        // insets are dropped, where material3's Scaffold would show and apply them.
        Scaffold(
            modifier = modifier,
            topBar = { slot(topBar)?.invoke(currentComposer, 0) },
            bottomBar = { slot(bottomBar)?.invoke(currentComposer, 0) },
        ) { padding -> composable<Function3<PaddingValues, Composer, Int, Unit>>(content)(padding, currentComposer, 0) }
    }
}
