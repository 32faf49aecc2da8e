// Stand-in for Compose foundation's internal anchored-draggable sheet state under the short names
// the map sheet's compiled code uses: G_2 the state (c.b its drag lock, h the offset, i the last
// velocity, f the current value, k the anchors, j the drag target, l.a the drag scope's state),
// H0_2 the anchors (a the closest anchor to a position, c an anchor's position), o0_2 the anchors'
// builder (a its map). The state's fields are snapshot state, so a change recomposes its readers.
package C

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex

/** A snapshot float state: h() reads it, i(v) writes it. */
class FloatValue(initial: Float) {
    private val state = mutableFloatStateOf(initial)
    fun h(): Float = state.floatValue
    fun i(value: Float) { state.floatValue = value }
}

class o0_2 {
    val a = LinkedHashMap<Any?, Float>()
}

class H0_2(anchors: Map<Any?, Float>) {
    private val anchors = LinkedHashMap(anchors)

    /** The anchor closest to position, or null without anchors. */
    fun a(position: Float): Any? = anchors.entries.minByOrNull { abs(it.value - position) }?.key

    /** The position of anchor value, NaN when it has none. */
    fun c(value: Any?): Float = anchors[value] ?: Float.NaN

    override fun equals(other: Any?) = other is H0_2 && other.anchors == anchors
    override fun hashCode() = anchors.hashCode()
}

class G_2<T>(initialValue: T, val animationSpec: A.p_2, val confirmValueChange: (T) -> Boolean) {
    class Lock { val b = MutexLock() }
    class MutexLock {
        private val mutex = Mutex()
        fun f(owner: Any?): Boolean = mutex.tryLock(owner)
        fun g(owner: Any?) = mutex.unlock(owner)
    }
    class DragScope(val a: G_2<*>)

    val c = Lock()
    val h = FloatValue(Float.NaN)
    val i = FloatValue(0f)
    val f = mutableStateOf<Any?>(initialValue)
    val j = mutableStateOf<Any?>(null)
    val k = mutableStateOf(H0_2(emptyMap()))
    val l = DragScope(this)

    fun d(): H0_2 = k.value

    /** Sets the current value. */
    fun h(value: Any?) { f.value = value }
}
