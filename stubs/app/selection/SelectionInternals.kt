// Stand-in for Compose foundation's internal selection types (Selection, SelectionManager,
// SelectionRegistrarImpl with its Saver, LocalSelectionRegistrar), as AppUiUtils.showStatefulContent
// builds its selection container from them. They keep the state the container hands them; the
// selection gestures themselves stay inside the library (its public SelectionContainer).
package app.selection

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.TextToolbar

class Selection

class SelectionRegistrarImpl {
    companion object {
        val Saver = Saver<SelectionRegistrarImpl, Long>(save = { 0L }, restore = { SelectionRegistrarImpl() })
    }
}

val LocalSelectionRegistrar = compositionLocalOf<SelectionRegistrarImpl?> { null }

class SelectionManager(val registrar: SelectionRegistrarImpl) {
    var hapticFeedBack: HapticFeedback? = null
    var clipboardManager: ClipboardManager? = null
    var textToolbar: TextToolbar? = null
    var onSelectionChange: (Selection?) -> Unit = {}
    var selection: Selection? = null
    val modifier: Modifier = Modifier

    fun onRelease() {
        selection = null
    }
}
