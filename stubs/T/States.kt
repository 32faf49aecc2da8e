// Stand-in for Compose runtime's state types under the short names compiled code uses: k0_2
// MutableState, s1_2 State, i0_2 MutableIntState, b1_2 the snapshot int state class (h reads
// intValue, i writes it), j0_2 MutableLongState (q0_2 mutableLongStateOf).
package T

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias k0_2<V> = MutableState<V>

typealias s1_2<V> = State<V>

typealias i0_2 = MutableIntState

typealias b1_2 = MutableIntState

/** intValue */
fun IntState.h(): Int = intValue

/** intValue = value */
fun MutableIntState.i(value: Int) {
    intValue = value
}

typealias j0_2 = MutableLongState

/** mutableLongStateOf(value), as compiled code constructs it. */
fun q0_2(value: Long): MutableLongState = mutableLongStateOf(value)
