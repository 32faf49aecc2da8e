/*
 * Draws a sheet title centred across the full width, with a tappable ✕ pinned to the end. Both sit
 * in one Box, so a long title can run under the mark.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A bottom sheet's title, with a close mark at its end. */
@Composable
fun BottomSheetHeader(modifier: Modifier, titleRes: Int, onClose: () -> Unit) {
    Box(modifier.fillMaxWidth()) {
        Text(stringResource(titleRes), Modifier.align(Alignment.Center), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // Only the glyph itself is clickable, so the close target is just the mark's own size.
        Text("\u2715", Modifier.align(Alignment.CenterEnd).clickable(onClick = onClose))
    }
}
