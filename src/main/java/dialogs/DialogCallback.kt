package dialogs

import androidx.compose.runtime.MutableState

/** Shows the dialog its flag stands for; the kind tells the dialogs apart. */
class DialogCallback(val shown: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = true
    }
}
