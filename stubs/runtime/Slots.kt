// Stand-in for Compose runtime types under the readable names compiled code uses in piece 3 of
// app.ui2.AppUiUtils: SlotComposer/ComposerHandle (Composer), StateHolder (MutableState of Any?),
// IntStateHolder (MutableIntState), UpdaterScope (SkippableUpdater), and Composer members under
// their readable names (currentLocals, changedInt, the defaults group).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias SlotComposer = Composer
typealias ComposerHandle = Composer
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
typealias IntStateHolder = androidx.compose.runtime.MutableIntState
typealias UpdaterScope = T.R0_2

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
