// Stand-in for Compose runtime under the readable names compiled code uses in the package runtime,
// each the same class as its short name: Composer and ComposerImpl (T.n_2, T.s_2) with ComposerImpl's
// `skipping()` as a function; Applier (T.e_2); MutableState (T.k0_2), MutableIntState (T.i0_2),
// SnapshotIntState (the snapshot int state class, T.b1_2);
// ComposerUpdater (SkippableUpdater, T.R0_2); ComposerEmpty (Composer.Empty, T.m_2.a).
package runtime

import T.Z
import T.t

typealias Composer = T.n_2

typealias ComposerImpl = T.s_2

typealias Applier<N> = androidx.compose.runtime.Applier<N>

typealias MutableState<V> = T.k0_2<V>

typealias MutableIntState = T.i0_2

typealias SnapshotIntState = T.b1_2

typealias ComposerUpdater = T.R0_2

/** skipping */
fun Composer.skipping(): Boolean = skipping

object ComposerEmpty {
    @JvmField val empty: Any = T.m_2.a
    @JvmField val EMPTY: Any = T.m_2.a
}

// ComposerImpl's members under the names the callers give them, each calling the real composer.

/** skipping */
fun Composer.getSkipping(): Boolean = skipping

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** skipping */
fun Composer.shouldSkip(): Boolean = skipping

/** end(isNode): endNode() for a node, else the group's end. */
fun Composer.end(isNode: Boolean) = t(isNode)

/** end(isNode) */
fun Composer.endReplaceGroup(isNode: Boolean) = t(isNode)

/** startReplaceableGroup(key) */
fun Composer.startGroup(key: Int) = Z(key)

/** endReplaceableGroup() */
fun Composer.endGroup() = t(false)

/** end(isNode) */
fun Composer.endGroup(isNode: Boolean) = t(isNode)

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalScope(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.localValues(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** compoundKeyHash */
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** compoundKeyHash */
val Composer.keyHash: Int get() = compoundKeyHash

/** rememberedValue() */
fun Composer.nextSlotValue(): Any? = rememberedValue()

/** changed(value) */
fun Composer.changedFloat(value: Float): Boolean = changed(value)

/** changed(value) */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** changed(value) */
fun Composer.hasChanged(value: Any?): Boolean = changed(value)
