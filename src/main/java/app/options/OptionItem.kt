/*
 * Draws a survey option as text inside a 2 dp border with 8 dp rounded corners, and picks the
 * border colour and text style from the option's state.
 */
package app.options

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badges.ui.OptionState
import app.theme.ColorPalette
import app.theme.TextStyles

/** A survey option; a disabled one takes no taps. */
@Composable
fun OptionItem(modifier: Modifier, text: String, state: OptionState, onClick: () -> Unit) {
    // Only Selected gets the accent colour; every other state, Disabled included, gets the outline
    // colour.
    val border = if (state == OptionState.Selected) ColorPalette.accent else ColorPalette.outline
    // The border comes first in the chain, so it frames the padded area, and clickable comes
    // before padding, so the tap area includes the 16 dp inset.
    Text(
        text = text,
        modifier = modifier
            .border(2.dp, border, RoundedCornerShape(8.dp))
            .clickable(enabled = state != OptionState.Disabled, onClick = onClick)
            .padding(16.dp),
        style = (if (state == OptionState.Disabled) TextStyles.body1Tertiary else TextStyles.body1Primary).style,
    )
}
