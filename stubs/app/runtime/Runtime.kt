// Stand-in for Compose runtime under the readable names of the package app.runtime, each the same as
// its short name: Composer (T.n_2), MutableState (T.k0_2), ComposeHelpers.updateChangedFlags (T.S_2.f).
package app.runtime

typealias Composer = T.n_2

typealias MutableState<V> = T.k0_2<V>

object ComposeHelpers {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = T.S_2.f(flags)
}
