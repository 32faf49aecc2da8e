/*
 * Shared Compose pieces for screens: a coloured header row pairing a close icon, which calls
 * onBack, with a title taken from a string resource, and a continue button label that depends on
 * whether any choice is made.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.app.tgtg.R

/** A screen's title row with its back button. */
@Composable
fun ScreenHeader(background: Color, titleRes: Int, onBack: () -> Unit) {
    // fillMaxWidth comes before background, so the colour spans the full width and the vertical
    // padding sits inside the coloured area.
    Row(Modifier.fillMaxWidth().background(background).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon's content description is a string resource, so screen readers announce the
        // close action.
        IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close)) }
        Text(stringResource(titleRes), style = TextStyles.headline6Primary.style)
    }
}

/** The continue button's label; it asks for a choice while none is made. */
@Composable
fun ContinueButtonLabel(noneSelected: Boolean) {
    // Only noneSelected picks the text, so the caller must pass a fresh value as the selection
    // changes.
    Text(if (noneSelected) "Choose at least one" else "Continue")
}
