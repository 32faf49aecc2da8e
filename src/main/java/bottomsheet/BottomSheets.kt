package bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import T.compose
import T.composable
import sheet.SheetSettings

/** The app's modal bottom sheets. */
object BottomSheets {
    /**
     * [content] in a modal bottom sheet with [settings]' state and dismiss (without settings: a
     * new state, and dismissing does nothing more), under [title] when it has one. The other
     * arguments stay at their defaults (mask).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun modalSheet(
        settings: SheetSettings?, p1: Any?, p2: Any?, p3: Any?, title: String, p5: Any?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        val body = composable<@Composable () -> Unit>(content)
        ModalBottomSheet(
            onDismissRequest = settings?.onDismissRequest ?: {},
            sheetState = settings?.sheetState as SheetState? ?: rememberModalBottomSheetState(),
        ) {
            Column {
                if (title.isNotEmpty()) Text(title)
                body()
            }
        }
    }
}
