/*
 * Two Material 3 alert dialogs built from string resource ids. AppDialog has one confirm button
 * and an optional icon; ConfirmationDialog adds a second button and a coloured container. The
 * caller decides when either dialog is shown, so it must stop composing it once onDismissRequest
 * or a button callback fires.
 */
package dialogs

import androidx.compose.foundation.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The app's message dialog in Compose: an icon (if any), a title, a message and one button. */
@Composable
fun AppDialog(titleRes: Int, message: Int, buttonTextRes: Int, onButtonClick: () -> Unit, onDismissRequest: () -> Unit, iconRes: Int? = null) {
    // The icon slot gets a composable only when iconRes is non-null. With null, AlertDialog
    // receives null and draws no icon. The image has no content description.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = iconRes?.let { { Image(painterResource(it), contentDescription = null) } },
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(message)) },
        confirmButton = { TextButton(onClick = onButtonClick) { Text(stringResource(buttonTextRes)) } },
    )
}

/** A two-button dialog: the main button does the action, the second one backs out. */
@Composable
fun ConfirmationDialog(
    title: Int,
    subtitle: Int? = null,
    message: Int,
    background: Color,
    mainBtnOnClick: () -> Unit,
    mainBtnId: Int,
    secondBtnOnClick: () -> Unit,
    secondBtnTextColor: Color = Color.Unspecified,
    onDismissReq: () -> Unit,
) {
    // The second button's label is always the platform cancel string. With a subtitle, the text
    // reads subtitle, a blank line, then the message.
    AlertDialog(
        onDismissRequest = onDismissReq,
        containerColor = background,
        title = { Text(stringResource(title)) },
        text = { Text(if (subtitle != null) stringResource(subtitle) + "\n\n" + stringResource(message) else stringResource(message)) },
        confirmButton = { TextButton(onClick = mainBtnOnClick) { Text(stringResource(mainBtnId)) } },
        dismissButton = { TextButton(onClick = secondBtnOnClick) { Text(stringResource(android.R.string.cancel), color = secondBtnTextColor) } },
    )
}
