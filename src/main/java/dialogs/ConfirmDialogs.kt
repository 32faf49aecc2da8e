/*
 * Shows an OK/Cancel dialog with the confirm_question text, through a static entry point that
 * takes a Composer and flag ints directly.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import T.compose

object ConfirmDialogs {
    /** Asks to confirm: confirming and dismissing each hand on. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun confirmDialog(modifier: Modifier?, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            // Cancel and a dismiss request both call onDismiss, so the caller cannot tell them
            // apart. A null modifier falls back to the empty Modifier, and changed and mask are
            // not used.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
                text = { Text(stringResource(R.string.confirm_question)) },
                modifier = modifier ?: Modifier,
            )
        }
}
