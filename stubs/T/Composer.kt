// Stand-in for Compose runtime's Composer under the short names compiled code uses: T.n_2 (Composer)
// and T.s_2 (ComposerImpl), with ComposerImpl's members under their short names as extensions that
// call the real composer; T.e_2 (Applier), T.m_2.a (Composer.Empty), T.R0_2 (SkippableUpdater) and
// T.v0_2 (CompositionLocalMap).
package T

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias n_2 = Composer

typealias s_2 = Composer

typealias e_2 = Applier<*>

typealias R0_2 = androidx.compose.runtime.SkippableUpdater<Any?>

typealias v0_2 = CompositionLocalMap

object m_2 {
    /** Composer.Empty, the value of a remember slot not yet written. */
    @JvmField val a: Any = Composer.Empty
}

/** skipping */
fun Composer.G(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.U() = skipToGroupEnd()

/** startReplaceableGroup(key) */
@Suppress("DEPRECATION")
fun Composer.Z(key: Int) = startReplaceableGroup(key)

/** end(isNode): endNode() for a node, else endReplaceableGroup(). */
@Suppress("DEPRECATION")
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** compoundKeyHash */
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

/** rememberedValue() */
fun Composer.P(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.k0(value: Any?) = updateRememberedValue(value)

/** currentCompositionLocalMap */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun Composer.c0() = startReusableNode()

/** createNode(factory) */
fun Composer.o(factory: Function0<*>) = createNode(factory)

/** useNode() */
fun Composer.n0() = useNode()

/** inserting */
val Composer.O: Boolean get() = inserting

/** applier */
val Composer.a: Applier<*> get() = applier

/** changed(value) */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changed(value) for an Int */
fun Composer.e(value: Int): Boolean = changed(value)

/** changedInstance(value) */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** consume(local) */
@OptIn(InternalComposeApi::class)
fun <V> Composer.m(local: CompositionLocal<V>): V = consume(local)

/**
 * Runs a composable on this composer, for stand-ins that take the composer by hand as compiled code
 * passes it. A composable lambda is a function of (Composer, changed flags) once compiled.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.compose(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 0)

/**
 * The given object as a composable lambda type, unchecked: a composable lambda implements Function2,
 * Function3 and more at once, which Kotlin's cast to a function type of a given arity refuses.
 */
@Suppress("UNCHECKED_CAST")
fun <F> composable(block: Any): F = block as F

/** RecomposeScopeImpl's block as compiled code stores it (d): updateScope(block). Write-only; reads null. */
var androidx.compose.runtime.ScopeUpdateScope.d: Any?
    get() = null
    set(value) = updateScope(composable(value!!))

/** startRestartGroup(key) */
fun Composer.a0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup(): the scope a restart block is stored into, or null */
fun Composer.x(): androidx.compose.runtime.ScopeUpdateScope? = endRestartGroup()

/** changed(Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)
