package support

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** Tells where a delivery's support is reached; shown while [show] holds. */
@Composable
fun SupportDialog(show: Boolean, onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.delivery_support_title)) },
        text = { Text(stringResource(R.string.delivery_support_body)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
    )
}
