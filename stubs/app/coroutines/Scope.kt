// Stand-in for kotlinx.coroutines' CoroutineScope under the short name compiled collectors use.
package app.coroutines

typealias Scope = kotlinx.coroutines.CoroutineScope
