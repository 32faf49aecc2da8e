// Stand-in for material3's top app bar and scaffold as compiled code calls them, under readable names:
// AppBars (rememberTopAppBarState, TopAppBar), ComposeFunctions (provideLocals =
// CompositionLocalProvider, mutableStateOf, appBarColors = TopAppBarDefaults.topAppBarColors,
// cardColors), PinnedScrollBehavior (the pinned scroll behaviour, which scrolls nothing),
// SnapSpec.DEFAULT and Scaffolds.scaffold (Scaffold). Colours come packed in a Long.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import T.compose
import T.composable

@OptIn(ExperimentalMaterial3Api::class)
object AppBars {
    @JvmStatic fun rememberTopAppBarState(composer: Composer): Any = composer.compose { rememberTopAppBarState() }

    @JvmStatic
    fun topAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any, actions: Any, windowInsets: Any?, colors: Any?,
        scrollBehavior: Any?, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // The windowInsets and scrollBehavior arguments are ignored here, whereas material3's
        // TopAppBar applies both, so the bar never reacts to scrolling and uses its default
        // insets.
        TopAppBar(
            title = { composable<(Composer, Int) -> Unit>(title)(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { composable<(Composer, Int) -> Unit>(navigationIcon)(currentComposer, 0) },
            actions = { composable<(RowScope, Composer, Int) -> Unit>(actions)(this, currentComposer, 0) },
            colors = colors as? TopAppBarColors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}

object ComposeFunctions {
    @JvmStatic
    fun provideLocals(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) = composer.compose {
        CompositionLocalProvider(*values) { composable<(Composer, Int) -> Unit>(content)(currentComposer, 0) }
    }

    @JvmStatic fun <V> mutableStateOf(value: V): androidx.compose.runtime.MutableState<V> = androidx.compose.runtime.mutableStateOf(value)

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun appBarColors(containerColor: Long, composer: Composer): Any =
        composer.compose { TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())) }

    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composer.compose { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
}

object SnapSpec {
    @JvmField val DEFAULT: Any? = null
}

class PinnedScrollBehavior(val state: Any, val snapAnimationSpec: Any?) {
    /**
     * The connection consumes and records nothing; material3's pinned behaviour updates the app
     * bar state's content offset after each scroll, which is what lets the bar change colour once
     * content scrolls under it.
     */
    fun nestedScrollConnection(): NestedScrollConnection = object : NestedScrollConnection {}
}

object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // Only the modifier, top bar and content reach Scaffold; the bottom bar, snackbar host,
        // floating action button and its position, the colours and the content insets are dropped,
        // where material3's Scaffold would lay them out and apply them.
        Scaffold(
            modifier = modifier,
            topBar = { topBar?.let { composable<(Composer, Int) -> Unit>(it)(currentComposer, 0) } },
        ) { padding -> composable<(PaddingValues, Composer, Int) -> Unit>(content)(padding, currentComposer, 0) }
    }
}
