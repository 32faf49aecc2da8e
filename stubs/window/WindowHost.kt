// Stand-in for Compose ui's Dialog composable under the readable name window.WindowHost.dialog, as
// compiled code calls it (properties null at the default).
package window

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import dialogprops.DialogProperties
import T.compose

object WindowHost {
    @JvmStatic
    fun dialog(onDismissRequest: Function0<*>, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            Dialog(
                onDismissRequest = { onDismissRequest() },
                properties = properties?.properties ?: androidx.compose.ui.window.DialogProperties(),
            ) { T.composable<(Composer, Int) -> Unit>(content)(currentComposer, 0) }
        }
}
