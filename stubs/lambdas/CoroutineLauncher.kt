// Stand-in: kotlinx.coroutines' CoroutineScope under the name the special reward card's body takes it as.
package lambdas

typealias CoroutineLauncher = kotlinx.coroutines.CoroutineScope
