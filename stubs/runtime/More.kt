// Stand-in for more of Compose runtime under the readable names of the package runtime: NodeApplier
// (Applier), NodeUpdater (SkippableUpdater, T.R0_2), Composers.EMPTY (Composer.Empty, T.m_2.a).
package runtime

typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>

typealias NodeUpdater = T.R0_2

object Composers {
    @JvmField val EMPTY: Any = T.m_2.a
}

// The names PurchaseCardContent gives the same classes: ComposerApi (Composer), ComposerImplementation
// (ComposerImpl, with canSkip and skipGroup), ComposerConstants.empty (Composer.Empty), ObservableState
// (State).

typealias ComposerApi = T.n_2

typealias ComposerImplementation = T.s_2

typealias ObservableState<V> = T.s1_2<V>

object ComposerConstants {
    @JvmField val empty: Any = T.m_2.a
}

/** skipping */
fun Composer.canSkip(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.skipGroup() = skipToGroupEnd()

/** useNode(), the else branch of inserting after startReusableNode */
fun Composer.reuseNode() = useNode()

/** MutableState of any value, as MapBottomSheet holds it. */
typealias MutableValue = T.k0_2<Any?>

/**
 * The restart block compiled code stores into the scope endRestartGroup returns (RecomposeScopeImpl's
 * block): updateScope(block). Write-only; reading gives null.
 */
var androidx.compose.runtime.ScopeUpdateScope.block: Any?
    get() = null
    set(value) = updateScope(T.composable(value!!))

/** The same restart block under a second name. */
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: Any?
    get() = null
    set(value) = updateScope(T.composable(value!!))

typealias ProvidableCompositionLocal<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
