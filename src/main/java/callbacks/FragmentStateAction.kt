package callbacks

import androidx.compose.runtime.MutableState

/** Kind 6: the payment sheet opens (its visible flag is set). */
class FragmentStateAction(val kind: Int, val state: MutableState<Boolean>, val fragment: Any?) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
