/*
 * A Material 3 alert dialog built from string resources, with a title, a message, and confirm and
 * dismiss buttons that run the caller's callbacks; the dialog keeps no shown state, so the caller
 * closes it by no longer composing it.
 */
package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Asks the user to confirm; dismissing it counts as the negative answer. */
@Composable
fun ConfirmationDialog(
    titleRes: Int,
    positiveButtonRes: Int,
    messageRes: Int,
    onPositiveClick: () -> Unit,
    negativeButtonRes: Int,
    onNegativeClick: () -> Unit,
) {
    // onNegativeClick serves both the dismiss button and a back press or outside tap, so those
    // can't be told apart.
    AlertDialog(
        onDismissRequest = onNegativeClick,
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(messageRes)) },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text(stringResource(positiveButtonRes)) } },
        dismissButton = { TextButton(onClick = onNegativeClick) { Text(stringResource(negativeButtonRes)) } },
    )
}
