/*
 * A 56 dp full-width top bar in the caller's colour, holding a text back button and a bold 18 sp
 * title from a string resource, both centred vertically.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R

/** A screen's top bar: a back button and the title. */
@Composable
fun Toolbar(backgroundColor: Color, titleRes: Int, onBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back button is text, not an icon, and its label is settings_back on every screen
        // that uses this bar.
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.settings_back)) }
        Text(stringResource(titleRes), fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
