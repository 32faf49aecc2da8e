package divider

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/** The thin line between an order card's details and its actions. */
@Composable
fun SectionDivider() {
    HorizontalDivider(modifier = Modifier.padding(top = 24.dp), color = ColorPalette.divider)
}
