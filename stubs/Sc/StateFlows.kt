// Stand-ins for kotlinx.coroutines' state-flow classes under the short names the app uses:
// E0_2 MutableStateFlow (untyped), q0_2.d MutableStateFlow(value), k0_2 ReadonlyStateFlow.
package Sc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias E0_2 = MutableStateFlow<Any?>

object q0_2 {
    @JvmStatic
    fun <T> d(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

class k0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
