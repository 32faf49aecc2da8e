/*
 * Collects the source's events flow with a ListCollector built from a fresh list, the target state
 * and argument 2.
 */
package app.badges.flow

import androidx.compose.runtime.MutableState

suspend fun collectAllC(source: BadgeFlowSource, target: MutableState<Any?>) {
    val acc = ArrayList<Any?>()
    val flow = source.events()
    flow.collect(ListCollector(acc, target, 2))
}
