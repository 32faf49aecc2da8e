// Stand-in for Compose runtime's Composer under the readable names compiled code uses in the package
// runtime: Composer and ComposerImpl (the same class as T.n_2 and T.s_2), with ComposerImpl's
// `skipping()` as a function.
package runtime

typealias Composer = T.n_2

typealias ComposerImpl = T.s_2

/** skipping */
fun Composer.skipping(): Boolean = skipping
