/*
 * Lays out a dialog header: a title over a subtitle on the left, and a close button at the top
 * end.
 */
package app.obnedor.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import theme.AppTypography

/**
 * The header card's body: title and subtitle, with a close button at the end that calls onClose.
 */
@Composable
internal fun DialogHeaderBody(onClose: () -> Unit, title: String, subtitle: String) {
    Row(Modifier.padding(dimensionResource(2131166125)), verticalAlignment = Alignment.Top) {
        // weight(1f) gives the text column all the width the button leaves, so long titles wrap
        // instead of pushing the button out.
        Column(Modifier.weight(1f)) {
            Text(title, style = AppTypography.SectionTitle)
            Text(subtitle, style = AppTypography.Body)
        }
        TextButton(onClick = onClose) { Text("✕") }
    }
}
