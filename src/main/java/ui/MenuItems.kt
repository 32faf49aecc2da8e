/*
 * Two small Compose pieces: a full-width clickable menu row with an icon before its title, and an
 * outlined button with one text label.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A menu row: icon and title; a highlighted row stands out with a tinted background. */
@Composable
fun MenuItem(titleRes: Int, iconRes: Int, isHighlighted: Boolean = false, onClick: () -> Unit) {
    // Alpha 0x1F is 31 of 255, about 12% opacity, so the highlight is a faint tint.
    val background = if (isHighlighted) Color(0x1F00816A) else Color.Transparent
    // Background and clickable come before padding, so the tint and the tap area both cover the
    // row's 12dp vertical padding.
    Row(
        Modifier.fillMaxWidth().background(background).clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services read only the title.
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(end = 12.dp))
        Text(stringResource(titleRes))
    }
}

/** The app's outlined second button. */
@Composable
fun SecondaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) { Text(text) }
}
