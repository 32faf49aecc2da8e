package dialog

import androidx.compose.foundation.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

/**
 * An alert with a title, a message (a string resource or a styled text), a positive and an optional
 * negative button; onDismissed runs when the dialog leaves the screen.
 */
@Composable
fun AppAlertDialog(
    titleRes: Int,
    messageRes: Int? = null,
    message: AnnotatedString? = null,
    positiveButtonRes: Int,
    onPositiveClick: () -> Unit,
    negativeButtonRes: Int? = null,
    onNegativeClick: () -> Unit = {},
    onDismissRequest: () -> Unit,
    iconRes: Int? = null,
    onDismissed: () -> Unit = {},
) {
    DisposableEffect(Unit) { onDispose { onDismissed() } }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = iconRes?.let { { Image(painterResource(it), contentDescription = null) } },
        title = { Text(stringResource(titleRes)) },
        text = { if (message != null) Text(message) else if (messageRes != null) Text(stringResource(messageRes)) },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text(stringResource(positiveButtonRes)) } },
        dismissButton = negativeButtonRes?.let { { TextButton(onClick = onNegativeClick) { Text(stringResource(it)) } } },
    )
}

/** Asks to confirm an action: the confirm button does it, the dismiss button and outside taps back out. */
@Composable
fun ConfirmationDialog(
    title: Int,
    message: Int,
    confirmColor: Color,
    onConfirm: () -> Unit,
    dismissText: Int,
    onDismiss: () -> Unit,
    dismissColor: Color,
    onDismissRequest: () -> Unit,
    confirmText: Int = android.R.string.ok,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmText), color = confirmColor) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(dismissText), color = dismissColor) } },
    )
}
