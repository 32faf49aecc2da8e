// Stand-in for Compose foundation's internal selection handles under short names: A0_2 the
// selection manager (j(): the current range, packed), j0_2 a handle's drag observer, B0_2 its
// position, C0_2 the pointer input that feeds the observer.
package P

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class A0_2 {
    class Current(@JvmField val b: Long)

    var range: Long = 0L
    var startHandle: Offset? = null
    var endHandle: Offset? = null

    fun j(): Current = Current(range)

    fun handlePosition(isStartHandle: Boolean): Offset? = if (isStartHandle) startHandle else endHandle

    fun moveHandle(isStartHandle: Boolean, delta: Offset) {
        val moved = handlePosition(isStartHandle)?.plus(delta) ?: return
        if (isStartHandle) startHandle = moved else endHandle = moved
    }
}

class j0_2(val manager: A0_2, val isStartHandle: Boolean) : N.t0_2 {
    override fun onStart(startPoint: Offset) {}

    override fun onDrag(delta: Offset) = manager.moveHandle(isStartHandle, delta)

    override fun onStop() {}

    override fun onCancel() {}
}

class B0_2(val manager: A0_2, val isStartHandle: Boolean) : () -> Offset? {
    override fun invoke(): Offset? = manager.handlePosition(isStartHandle)
}

@Suppress("UNUSED_PARAMETER")
fun C0_2(observer: N.t0_2, continuation: Any?): suspend PointerInputScope.() -> Unit = {
    val scope = this
    coroutineScope { N.n0_2(scope, observer, null).invoke(this) }
}
