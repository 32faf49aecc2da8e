// Stand-in for merged helpers under the short name the app uses: Z launches a block in a scope; T and
// S are Int.sp and Double.sp as packed TextUnit values (the Long compiled code passes).
package e8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object f_2 {
    @JvmStatic
    fun Z(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job = scope.launch { block(this) }

    @JvmStatic
    fun T(value: Int): Long = I0.packTextUnit(I0.UNIT_SP, value.toFloat())

    @JvmStatic
    fun S(value: Double): Long = I0.packTextUnit(I0.UNIT_SP, value.toFloat())
}
