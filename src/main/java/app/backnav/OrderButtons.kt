package app.backnav

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The order screen's help button. */
@Composable
fun helpButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.order_help)) }
}

/** The order screen's info button, shown while the order is active. */
@Composable
fun infoButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.info_row_title)) }
}
