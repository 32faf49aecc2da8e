/*
 * Supplies a dialog card's action row for a column content slot: cancel and OK text buttons, each
 * calling one stored callback.
 */
package app.compose.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import T.compose

// A dialog card's two buttons (kind 0: cancel runs the first callback, OK the second).
class DialogButtonsContent(
    val onDismiss: Function0<*>,
    val onConfirm: Function0<*>,
    val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.compose {
        // Arrangement.End with fillMaxWidth makes the row span the card while both buttons sit
        // together at the trailing edge.
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
            // The labels come from the platform's android.R strings, so they follow the device
            // language without app resources; the callback's result is dropped.
            TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = { onConfirm() }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
