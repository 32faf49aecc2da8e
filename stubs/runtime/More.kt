// Stand-in for more of Compose runtime under the readable names of the package runtime: NodeApplier
// (Applier), NodeUpdater (SkippableUpdater, T.R0_2), Composers.EMPTY (Composer.Empty, T.m_2.a).
package runtime

typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>

typealias NodeUpdater = T.R0_2

object Composers {
    @JvmField val EMPTY: Any = T.m_2.a
}
